/*
 * Builds a trusted-device item from the three identifiers and passes it, with the repository, to
 * TrustedDeviceSaveFunction. That function is applied to what getStoredTrustedDevices emits, so
 * the save step sees the stored list and the new item together, and its Completable is the result.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDeviceSaveFunction
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import io.reactivex.Completable

import javax.inject.Inject

/**
 * The instance holds no state besides the repository and is shared within TrustedDevicesScope.
 */
@TrustedDevicesScope
class StoreTrustedDeviceInteractor @Inject constructor(
    private val trustedDevicesRepository: TrustedDevicesRepository
) {
    /** Keeps this device's enrolment for the member, in place of any earlier one. */
    fun storeTrustedDevice(memberDeviceIdentifier: String, membershipIdentifier: String, deviceSalt: String): Completable =
        trustedDevicesRepository.getStoredTrustedDevices().flatMapCompletable(
            TrustedDeviceSaveFunction(
                trustedDevicesRepository,
                TrustedDevicesRepository.TrustedDeviceItem(memberDeviceIdentifier, membershipIdentifier, deviceSalt)
            )
        )
}
