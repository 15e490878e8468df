/*
 * Starts a refresh-token login that also sends this device's stored trusted-device identifiers. It
 * reads the stored devices and passes their emission to SecureRefreshAuthenticateRequestFunction.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.SecureRefreshAuthentication
import io.reactivex.Single
import javax.inject.Inject

@TrustedDevicesScope
class SecureRefreshAuthenticateInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
    private val getDeviceNameInteractor: GetDeviceNameInteractor,
    private val getStoredTrustedDevicesInteractor: GetStoredTrustedDevicesInteractor,
) {

    /**
     * The stored-devices single is requested at call time, and the refresh request is built only
     * when it emits.
     */
    operator fun invoke(refreshToken: String): Single<RestApiClient.Result<SecureRefreshAuthentication.Result>> =
        getStoredTrustedDevicesInteractor().flatMap(
            SecureRefreshAuthenticateRequestFunction(restApiClient, getDeviceNameInteractor, refreshToken)
        )
}
