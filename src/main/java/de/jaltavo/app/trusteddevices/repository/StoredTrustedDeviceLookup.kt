/*
 * Picks the first stored device whose memberDeviceIdentifier matches and wraps it in a new Result.
 * The value is null when the stored list is null or has no match.
 */
package de.jaltavo.app.trusteddevices.repository

import de.jaltavo.core.storage.StorageManager
import io.reactivex.functions.Function

class StoredTrustedDeviceLookup(
    private val memberDeviceIdentifier: String
) : Function<StorageManager.Result<List<TrustedDevicesRepository.TrustedDeviceItem>>, StorageManager.Result<TrustedDevicesRepository.TrustedDeviceItem>> {
    override fun apply(result: StorageManager.Result<List<TrustedDevicesRepository.TrustedDeviceItem>>): StorageManager.Result<TrustedDevicesRepository.TrustedDeviceItem> =
        StorageManager.Result(result.value?.firstOrNull { it.memberDeviceIdentifier == memberDeviceIdentifier })
}
