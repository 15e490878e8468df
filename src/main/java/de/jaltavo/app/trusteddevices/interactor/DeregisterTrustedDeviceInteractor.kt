/*
 * Deregisters a trusted device on the server with the current user's token, then passes the REST
 * result to DeregisterTrustedDeviceFunction, which drops the local record if the call succeeded
 * and an item was given.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.DeregisterTrustedDevice
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import javax.inject.Inject

@TrustedDevicesScope
class DeregisterTrustedDeviceInteractor @Inject constructor(
    private val userManager: UserManager,
    private val restApiClient: RestApiClient,
    val trustedDevicesRepository: TrustedDevicesRepository
) {

    /**
     * Deregisters the device at the server. When it is this device ([trustedDeviceItem] stored
     * here), its local enrolment and key are removed as well.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(
        memberDeviceIdentifier: String,
        trustedDeviceItem: TrustedDevicesRepository.TrustedDeviceItem?
    ): Single<RestApiClient.Result<DeregisterTrustedDevice.Result>> =
        restApiClient.deregisterTrustedDevice(userManager.orCreateUser.token ?: "", memberDeviceIdentifier)
            .flatMap {
                // The Function returns Any, so its Single is cast back here; a Failure or a null
                // item leaves the repository unchanged and re-emits the result as it is.
                DeregisterTrustedDeviceFunction(this, trustedDeviceItem).apply(it) as Single<RestApiClient.Result<DeregisterTrustedDevice.Result>>
            }
}
