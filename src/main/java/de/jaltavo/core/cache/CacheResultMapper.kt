/*
 * Checks a stored CacheData against the key's lifetime: a null value gives NotFound, and otherwise
 * the data comes back as Valid or Expired.
 */
package de.jaltavo.core.cache

import de.jaltavo.core.storage.StorageManager
import io.reactivex.functions.Function

internal class CacheResultMapper<T>(private val key: CacheKey) : Function<StorageManager.Result<CacheData<T>?>, CacheManager.Result<T>> {
    override fun apply(t: StorageManager.Result<CacheData<T>?>): CacheManager.Result<T> =
        t.value?.let { cd ->
            if (cd.createdOn + key.validFor < System.currentTimeMillis())
                // For example, data created at 1000 with validFor 500 stays Valid through time
                // 1500 and is Expired from 1501 on.
                CacheManager.Result.Expired(cd.data)
            else
                CacheManager.Result.Valid(cd.data)
        } ?: run {
            CacheManager.Result.NotFound()
        }
}
