/*
 * Decides the push processing state from an enrollment check. A failure is passed on unchanged,
 * and a device that is not enrolled becomes UntrustedDevice without further calls.
 */
package de.jaltavo.app.trusteddevices.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.api.RestApiClient
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class TrustedDevicePushMapper(private val interactor: ProcessTrustedDevicesPushInteractor) :
    Function<RestApiClient.Result<IsDeviceEnrolledAsTrustedInteractor.Result>, SingleSource<RestApiClient.Result<ProcessTrustedDevicesPushInteractor.Result>>> {
    override fun apply(result: RestApiClient.Result<IsDeviceEnrolledAsTrustedInteractor.Result>): SingleSource<RestApiClient.Result<ProcessTrustedDevicesPushInteractor.Result>> =
        when (result) {
            is RestApiClient.Result.Failure -> Single.just(result) // COV_EXCL_LINE
            is RestApiClient.Result.Success -> {
                when (result.value) {
                    is IsDeviceEnrolledAsTrustedInteractor.Result.EnrolledDevice -> {
                        // Only an enrolled device triggers the pending requests lookup, which is
                        // read from the owning interactor; PendingRequestsResultMapper translates
                        // its outcome. The enrolled device details themselves are not used.
                        MediaSessionCompat.mapResult(interactor.getPendingAuthorizationRequestsInteractor(), PendingRequestsResultMapper)
                    }
                    IsDeviceEnrolledAsTrustedInteractor.Result.NotEnrolled ->
                        Single.just(RestApiClient.Result.Success(ProcessTrustedDevicesPushInteractor.Result.UntrustedDevice))
                }
            }
        }

}
