/*
 * Builds the refresh-token authentication request from the stored trusted devices emitted
 * upstream. It adds the device name, the stored member device identifiers and a fixed validity
 * duration, then returns the REST client's single.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.SecureRefreshAuthentication
import de.jaltavo.core.storage.StorageManager
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal class SecureRefreshAuthenticateRequestFunction(
    private val restApiClient: RestApiClient,
    private val getDeviceNameInteractor: GetDeviceNameInteractor,
    private val refreshToken: String,
) : Function<StorageManager.Result<List<TrustedDevicesRepository.TrustedDeviceItem>>, SingleSource<RestApiClient.Result<SecureRefreshAuthentication.Result>>> {

    override fun apply(t: StorageManager.Result<List<TrustedDevicesRepository.TrustedDeviceItem>>): SingleSource<RestApiClient.Result<SecureRefreshAuthentication.Result>> {
        val deviceId = getDeviceNameInteractor()
        // A storage result without a value sends null identifiers, not an empty list. The device
        // name is read anew each time apply runs.
        val trustedDevices = t.value
        val memberDeviceIdentifiers = trustedDevices?.map { it.memberDeviceIdentifier }

        // The validity is two minutes expressed in seconds, so 120 is passed.
        return restApiClient.secureRefreshAuthentication(
            refreshToken = refreshToken,
            clientDisplayName = deviceId,
            authorizationRequestValidityDuration = TimeUnit.MINUTES.toSeconds(2),
            managedMemberDeviceIdentifiers = memberDeviceIdentifiers,
        )
    }
}
