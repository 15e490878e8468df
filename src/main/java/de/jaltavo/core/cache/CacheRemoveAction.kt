/*
 * Turns one matched key string into a removal from the manager's storage, building the StorageKey
 * from the bare string.
 */
package de.jaltavo.core.cache

import de.jaltavo.core.storage.StorageKey
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class CacheRemoveAction(private val cacheManager: CacheManager) : Function<String, Completable> {
    override fun apply(t: String): Completable = cacheManager.storageManager.remove(StorageKey(t))
}
