/*
 * Maps one stored trusted device to the repository's removal by its membership identifier,
 * reaching the repository through the cleanup chain.
 */
package de.jaltavo.app.trusteddevices.repository

import io.reactivex.Completable
import io.reactivex.functions.Function

class DeviceRemoval(private val outer: StoredDeviceCleanup) :
    Function<TrustedDevicesRepository.TrustedDeviceItem, Completable> {
    override fun apply(trustedDevice: TrustedDevicesRepository.TrustedDeviceItem): Completable =
        outer.outer.repository.removeTrustedDevice(trustedDevice.membershipIdentifier)
}
