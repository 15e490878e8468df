/*
 * Stores one trusted device. It takes the loaded device list, drops entries with the same
 * membership identifier, appends the new item and writes the whole list back under the enrolled
 * devices key.
 */
package de.jaltavo.app.trusteddevices.repository

import com.squareup.moshi.Types
import de.jaltavo.core.storage.StorageManager
import io.reactivex.Completable
import io.reactivex.functions.Function

class TrustedDeviceSaveFunction(
    private val repository: TrustedDevicesRepository,
    private val item: TrustedDevicesRepository.TrustedDeviceItem
) : Function<StorageManager.Result<List<TrustedDevicesRepository.TrustedDeviceItem>>, Completable> {
    override fun apply(result: StorageManager.Result<List<TrustedDevicesRepository.TrustedDeviceItem>>): Completable {
        // A null stored value makes checkNotNull throw, and the Rx chain turns that into an error.
        val mutableDevices = checkNotNull(result.value).toMutableList()
        // Replace any stored device of the same member
        mutableDevices.removeAll { it.membershipIdentifier == item.membershipIdentifier }
        // After the save the member has exactly one entry, placed last.
        mutableDevices += item
        return repository.appStorageManager.put(
            key = TrustedDevicesRepository.enrolledTrustedDevicesKey,
            value = mutableDevices,
            type = Types.newParameterizedType(
                List::class.java,
                TrustedDevicesRepository.TrustedDeviceItem::class.java
            )
        )
    }

}
