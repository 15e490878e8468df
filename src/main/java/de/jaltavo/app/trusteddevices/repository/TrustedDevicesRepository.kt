/*
 * Keeps all trusted devices as one Moshi-serialized list under a single storage key and offers
 * lookup, removal and server-sync cleanup on it. Reads go through getStoredTrustedDevices. Writes
 * here and in the helper functions read that list, change a copy and put the whole list back.
 * Cleanup chains the external ID lookup with RemoteDeregistrationCleanup and StoredDeviceCleanup.
 */
package de.jaltavo.app.trusteddevices.repository

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import de.jaltavo.app.trusteddevices.interactor.RemoveEcKeyInteractor
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.storage.AppStorageManager
import de.jaltavo.core.storage.StorageKey
import de.jaltavo.core.storage.StorageManager
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize

class TrustedDevicesRepository(
    @AppStorageManager
    val appStorageManager: StorageManager,
    private val removeEcKeyInteractor: RemoveEcKeyInteractor,
    private val getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor
) {

    /**
     * It is Parcelable for passing between Android components and Moshi-adapted for storage.
     * Removal and per-member lookup match on membershipIdentifier.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class TrustedDeviceItem(
        val memberDeviceIdentifier: String,
        val membershipIdentifier: String,
        val deviceSalt: String
    ) : Parcelable

    /**
     * Loads the stored list with Moshi's List<TrustedDeviceItem> type and passes an empty list as
     * the default.
     */
    fun getStoredTrustedDevices() = appStorageManager.get<List<TrustedDeviceItem>>(
        enrolledTrustedDevicesKey,
        Types.newParameterizedType(List::class.java, TrustedDeviceItem::class.java),
        emptyList()
    )

    /**
     * Returns the member's first stored device, or a Result with a null value when none matches.
     */
    fun getTrustedDeviceForMember(membershipIdentifier: String): Single<StorageManager.Result<TrustedDeviceItem>> =
        getStoredTrustedDevices().map { result ->
            StorageManager.Result(result.value?.firstOrNull { it.membershipIdentifier == membershipIdentifier })
        }

    /**
     * The value is null when no stored device has this memberDeviceIdentifier.
     */
    fun getTrustedDevice(memberDeviceIdentifier: String): Single<StorageManager.Result<TrustedDeviceItem>> =
        getStoredTrustedDevices().map(StoredTrustedDeviceLookup(memberDeviceIdentifier))

    fun removeTrustedDevice(membershipIdentifier: String): Completable {
        // The EC key is removed only after the rewritten list is stored. A failed read or write,
        // including a null stored value, skips that step.
        return getStoredTrustedDevices()
            .flatMapCompletable { result ->
                val mutableDevices = checkNotNull(result.value).toMutableList()
                // Removes every entry of the member, not just the first.
                mutableDevices.removeAll { it.membershipIdentifier == membershipIdentifier }
                appStorageManager.put(
                    enrolledTrustedDevicesKey,
                    mutableDevices,
                    Types.newParameterizedType(List::class.java, TrustedDeviceItem::class.java)
                )
            }.andThen(
                removeEcKeyInteractor.invoke(membershipIdentifier)
            )
    }

    /**
     * Drops the current member's stored devices that the server no longer lists.
     */
    fun cleanupRemotelyDeregisteredDevices(deviceIdentifiers: List<String>): Completable =
        getExternalReferenceIdInteractor(ExternalReferenceIdentifier.PAYBACK_MEMBER_ID)
            .flatMapCompletable(RemoteDeregistrationCleanup(this, deviceIdentifiers))

    companion object {
        val enrolledTrustedDevicesKey = StorageKey("ENROLLED_TRUSTED_DEVICES_KEY", true)
    }

}
