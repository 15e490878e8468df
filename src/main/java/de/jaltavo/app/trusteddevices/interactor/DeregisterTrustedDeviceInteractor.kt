package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.user.UserManager
import javax.inject.Inject

@TrustedDevicesScope
class DeregisterTrustedDeviceInteractor @Inject constructor(
    private val userManager: UserManager,
    private val restApiClient: RestApiClient,
    val trustedDevicesRepository: TrustedDevicesRepository
)
