/*
 * Returns the given device list unchanged, so flatMapIterable in stored-device cleanup can emit
 * each item separately.
 */
package de.jaltavo.app.trusteddevices.repository

import io.reactivex.functions.Function

object DeviceListIdentity :
    Function<List<TrustedDevicesRepository.TrustedDeviceItem>, List<TrustedDevicesRepository.TrustedDeviceItem>> {
    override fun apply(trustedDevice: List<TrustedDevicesRepository.TrustedDeviceItem>) = trustedDevice
}
