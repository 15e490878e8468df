/*
 * Stores values together with their write time and reads them back as valid, expired or not found.
 * It sits on a StorageManager that is created on first use. Each value is wrapped in CacheData,
 * and the caller's Type is wrapped in CacheData's parameterized type so the serializer can handle
 * the wrapper. For that reason, get must be given the same type that store used.
 */
package de.jaltavo.core.cache

import android.app.Application
import com.squareup.moshi.Types
import de.jaltavo.core.serialization.json.JsonSerializer
import de.jaltavo.core.storage.StorageManager
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CacheManager(private val cacheName: String, private val jsonSerializer: JsonSerializer, private val application: Application) {

    val storageManager: StorageManager by lazy { StorageManager(cacheName, jsonSerializer, application) }

    fun <T> store(cacheKey: CacheKey, data: T, type: Type): Completable {
        val cacheData = CacheData(data, System.currentTimeMillis())
        val parameterizedType: ParameterizedType = Types.newParameterizedType(CacheData::class.java, type)

        return storageManager.put(cacheKey.toStorageKey(), cacheData, parameterizedType)
    }

    /**
     * Removes the entry through its StorageKey, which carries the key's encryption flag.
     */
    fun remove(cacheKey: CacheKey) = storageManager.remove(cacheKey.toStorageKey())

    /** Removes every entry whose key [regex] finds a match in. */
    fun remove(regex: Regex): Completable = storageManager.getAll()
        .map(CacheRemoveFilter(regex))
        .flattenAsObservable(CacheRemoveIdentity)
        .flatMapCompletable(CacheRemoveAction(this))

    fun <T> get(cacheKey: CacheKey, type: Type): Single<Result<T>> {
        val parameterizedType: ParameterizedType = Types.newParameterizedType(CacheData::class.java, type)

        // A missing entry arrives with a null value, and CacheResultMapper turns it into NotFound.
        return storageManager.get<CacheData<T>?>(cacheKey.toStorageKey(), parameterizedType)
            .map(CacheResultMapper(cacheKey))
    }

    sealed class Result<T> {
        data class Valid<T>(val data: T) : Result<T>()

        data class Expired<T>(val data: T) : Result<T>()

        class NotFound<T> : Result<T>()
    }
}
