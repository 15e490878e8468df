package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.serialization.json.JsonSerializer
import de.jaltavo.core.user.UserManager
import javax.inject.Inject

/**
 * Interactor that handles registration of the device as the trusted one for the logged in user
 */
@TrustedDevicesScope
class RegisterTrustedDeviceInteractor @Inject constructor(
    private val userManager: UserManager,
    private val restApiClient: RestApiClient,
    private val getDeviceNameInteractor: GetDeviceNameInteractor,
    private val jsonSerializer: JsonSerializer
)
