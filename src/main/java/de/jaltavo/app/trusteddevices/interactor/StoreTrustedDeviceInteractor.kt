package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository

import javax.inject.Inject

/**
 * Scoped to TrustedDevicesScope, so the injected instance is shared within that scope.
 */
@TrustedDevicesScope
class StoreTrustedDeviceInteractor @Inject constructor(
    private val trustedDevicesRepository: TrustedDevicesRepository
)
