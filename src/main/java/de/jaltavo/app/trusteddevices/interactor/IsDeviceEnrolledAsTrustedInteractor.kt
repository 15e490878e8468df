package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import io.reactivex.Single
import javax.inject.Inject

/**
 * The interactor for checking, whether the device has been enrolled as a trusted device
 */
@TrustedDevicesScope
class IsDeviceEnrolledAsTrustedInteractor @Inject constructor(
    private val getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor,
    private val trustedDevicesRepository: TrustedDevicesRepository
) {
    /**
     * This method will return a [Result.NotEnrolled] if the device has not been enrolled
     * as a trusted device or no member id was found.
     * If the device has been registered as trusted and API call is succesful, the result
     * will be [Result.EnrolledDevice] with the trusted device details.
     */
    fun checkEnrollment(): Single<RestApiClient.Result<Result>> =
        getExternalReferenceIdInteractor(ExternalReferenceIdentifier.PAYBACK_MEMBER_ID).flatMap { result ->
            when(result) {
                is RestApiClient.Result.Failure -> Single.just(result) // COV_EXCL_LINE
                is RestApiClient.Result.Success<GetExternalReferenceIdInteractor.Result> -> {
                    when (val extRefResult = result.value) {
                        // A missing member id is reported as a successful NotEnrolled, not as a
                        // failure, so callers cannot tell it apart from an unregistered device.
                        GetExternalReferenceIdInteractor.Result.NotFound -> Single.just(RestApiClient.Result.Success(Result.NotEnrolled))
                        is GetExternalReferenceIdInteractor.Result.Success -> {
                            // Only this branch queries the repository, keyed by the member id from
                            // the external reference lookup.
                            trustedDevicesRepository.getTrustedDeviceForMember(extRefResult.externalReferenceId).map {
                                // A null value means the member has no trusted device, which is
                                // treated as NotEnrolled.
                                if (it.value == null) {
                                    RestApiClient.Result.Success(Result.NotEnrolled)
                                } else {
                                    RestApiClient.Result.Success(Result.EnrolledDevice(it.value))
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Always wrapped in a RestApiClient.Result; lookup failures travel as Failure, never as a case
     * here.
     */
    sealed class Result {
        /**
         * The device hasn't been registered as trusted
         */
        object NotEnrolled : Result()

        /**
         * The device has been registered succesfully as trusted
         */
        data class EnrolledDevice(val trustedDevice: TrustedDevicesRepository.TrustedDeviceItem) : Result()
    }
}
