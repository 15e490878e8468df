/*
 * Answers whether this device is enrolled for the member and its memberDeviceIdentifier appears in
 * the given list. Unlike EnrolledDeviceInListMapper, a failed enrollment check is passed on as the
 * Failure instead of becoming false.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.TrustedDeviceListItem
import io.reactivex.Single
import javax.inject.Inject

@TrustedDevicesScope
class IsDeviceInListOfTrustedDevicesInteractor @Inject constructor(
    private val isDeviceEnrolledAsTrustedInteractor: IsDeviceEnrolledAsTrustedInteractor
) {
    /** Whether this device is enrolled for the member and still among the member's [devices]. */
    operator fun invoke(devices: List<TrustedDeviceListItem>): Single<RestApiClient.Result<Boolean>> =
        isDeviceEnrolledAsTrustedInteractor.checkEnrollment().map { result ->
            when (result) {
                is RestApiClient.Result.Failure -> result
                is RestApiClient.Result.Success -> RestApiClient.Result.Success(
                    when (val enrollment = result.value) {
                        // A device that is not enrolled gives false whatever the list holds. An
                        // enrolled device checked against an empty list also gives false.
                        IsDeviceEnrolledAsTrustedInteractor.Result.NotEnrolled -> false
                        is IsDeviceEnrolledAsTrustedInteractor.Result.EnrolledDevice ->
                            devices.any { it.memberDeviceIdentifier == enrollment.trustedDevice.memberDeviceIdentifier }
                    }
                )
            }
        }
}
