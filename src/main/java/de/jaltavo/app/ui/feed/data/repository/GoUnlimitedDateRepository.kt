/*
 * Reads and writes one Instant in the injected StorageManager under a single fixed key. Both
 * methods pass Instant::class.java, so getLastShown reads back the same type that setLastShown
 * wrote.
 */
package de.jaltavo.app.ui.feed.data.repository

import de.jaltavo.core.storage.StorageKey
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.storage.UserStorageManager
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.Instant

class GoUnlimitedDateRepository(@UserStorageManager val storageManager: StorageManager) {

    /** When the go unlimited animation was last shown; an empty result if never. */
    fun getLastShown(): Single<StorageManager.Result<Instant>> = storageManager.get(LAST_SHOWN_KEY, Instant::class.java)

    /**
     * Returns the storage Completable unchanged, so callers see success or failure through it.
     */
    fun setLastShown(lastShown: Instant): Completable = storageManager.put(LAST_SHOWN_KEY, lastShown, Instant::class.java)

    internal companion object {
        // The getter and the setter share this key. Changing its name string would leave values
        // stored under the old name unreachable.
        val LAST_SHOWN_KEY: StorageKey =
            StorageKey("GO_UNLIMITED_LAST_SHOWN", false)
    }
}
