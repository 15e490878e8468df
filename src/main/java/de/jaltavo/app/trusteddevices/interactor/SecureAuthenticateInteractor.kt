package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import javax.inject.Inject

/**
 * Scoped to the trusted-devices component, so one instance is shared within that scope.
 */
@TrustedDevicesScope
class SecureAuthenticateInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
    private val getDeviceNameInteractor: GetDeviceNameInteractor,
    private val getStoredTrustedDevicesInteractor: GetStoredTrustedDevicesInteractor,
)
