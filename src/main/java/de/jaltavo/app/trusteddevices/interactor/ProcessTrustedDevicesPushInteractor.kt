package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import io.reactivex.Single
import javax.inject.Inject

/**
 * The interactor for processing authorization push
 * and returning different states so further UI processing can take place
 */
@TrustedDevicesScope
class ProcessTrustedDevicesPushInteractor @Inject constructor(
    private val isDeviceEnrolledAsTrustedInteractor: IsDeviceEnrolledAsTrustedInteractor,
    val getPendingAuthorizationRequestsInteractor: GetPendingAuthorizationRequestsInteractor
) {
    /**
     * The states resulting from processing an authorization push
     */
    sealed class Result {

        /**
         * Built from MultipleRequests; the single form below comes from SingleRequest.
         */
        data class PendingAuthorizationList(val pendingAuthorizationRequests: List<PendingAuthorizationRequest>) : Result()
        data class PendingAuthorization(val pendingAuthorizationRequest: PendingAuthorizationRequest) : Result()
        /**
         * Carries the message from the pending-request lookup unchanged.
         */
        data class Error(val message: String) : Result()
        object NoOpenRequests : Result()
        /**
         * Reached both for a device that is not enrolled and for an UnauthorizedDevice result from
         * the pending-request lookup.
         */
        object UntrustedDevice : Result()
    }

    /** Whether this device is trusted and, if so, which login requests wait for it. */
    operator fun invoke(): Single<RestApiClient.Result<Result>> =
        isDeviceEnrolledAsTrustedInteractor.checkEnrollment().flatMap(TrustedDevicePushMapper(this))
}
