package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import javax.inject.Inject

/**
 * Every device enrolment stored on this device, for all members who enrolled it.
 */
@TrustedDevicesScope
class GetStoredTrustedDevicesInteractor @Inject constructor(
    private val trustedDevicesRepository: TrustedDevicesRepository,
) {
    operator fun invoke() = trustedDevicesRepository.getStoredTrustedDevices()
}
