/*
 * Turns an enrollment check into a yes or no answer: is this device still among the given trusted
 * devices? It is meant for use in a flatMap. A failure and a not-enrolled result both become
 * Success(false), so errors are not passed on. Every branch returns a single that already holds
 * its value.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.TrustedDeviceListItem
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleJust

class EnrolledDeviceInListMapper(private val devices: List<TrustedDeviceListItem>) : Function<RestApiClient.Result<IsDeviceEnrolledAsTrustedInteractor.Result>, SingleSource<RestApiClient.Result<Boolean>>> {

    override fun apply(result: RestApiClient.Result<IsDeviceEnrolledAsTrustedInteractor.Result>): SingleSource<RestApiClient.Result<Boolean>> =
        when (result) {
            is RestApiClient.Result.Failure -> SingleJust(RestApiClient.Result.Success(false)) // COV_EXCL_LINE
            is RestApiClient.Result.Success -> {
                when (val deviceResult = result.value) {
                    is IsDeviceEnrolledAsTrustedInteractor.Result.EnrolledDevice -> {
                        val mappedMemberDeviceId = deviceResult.trustedDevice.memberDeviceIdentifier
                        // Matching uses memberDeviceIdentifier only. With list items for ids a and
                        // b and an enrolled id of b, this is true. An empty list gives false.
                        val isStillEnrolled =
                            devices.firstOrNull { mappedMemberDeviceId == it.memberDeviceIdentifier } != null

                        SingleJust(RestApiClient.Result.Success(isStillEnrolled))
                    }
                    is IsDeviceEnrolledAsTrustedInteractor.Result.NotEnrolled -> SingleJust(RestApiClient.Result.Success(false))
                }
            }
        }
}
