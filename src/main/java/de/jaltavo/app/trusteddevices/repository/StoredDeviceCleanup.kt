/*
 * Removes the current member's stored devices whose device identifier is missing from the server
 * list. It first writes the stored list back without them, then runs the repository's removal for
 * each removed device.
 */
package de.jaltavo.app.trusteddevices.repository

import com.squareup.moshi.Types
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.storage.StorageManager
import io.reactivex.Completable
import io.reactivex.functions.Function

class StoredDeviceCleanup(
    val outer: RemoteDeregistrationCleanup,
    private val result: GetExternalReferenceIdInteractor.Result.Success
) : Function<StorageManager.Result<List<TrustedDevicesRepository.TrustedDeviceItem>>, Completable> {

    override fun apply(result: StorageManager.Result<List<TrustedDevicesRepository.TrustedDeviceItem>>): Completable {
        // The parameter result shadows the lookup result field, which is why the filter reads
        // this.result. A null stored value completes without changes.
        result.value?.let { registeredDevices ->
            // Stored devices of the current member that are no longer registered remotely
            val devicesToRemove =
                registeredDevices.filterNot { device -> device.memberDeviceIdentifier in outer.deviceIdentifiers }
                    .filter { device -> device.membershipIdentifier == this.result.externalReferenceId }

            // Example: stored A of member m1 and C of m2, server lists nothing, current ID m1, so
            // only A is removed. When nothing matches, storage is not written.
            if (devicesToRemove.isEmpty()) return Completable.complete()
            val mutableDevices = registeredDevices.toMutableList()
            mutableDevices.removeAll(devicesToRemove)
            return outer.repository.appStorageManager.put(
                TrustedDevicesRepository.enrolledTrustedDevicesKey,
                mutableDevices,
                Types.newParameterizedType(List::class.java, TrustedDevicesRepository.TrustedDeviceItem::class.java)
            ).toSingleDefault(devicesToRemove)
                .toObservable()
                .flatMapIterable(DeviceListIdentity)
                .flatMapCompletable(DeviceRemoval(this))
        }
        return Completable.complete()
    }

}
