package de.jaltavo.core.storage

import android.app.Application
import android.content.Context
import de.jaltavo.core.encryption.PaybackEncryptionCompat
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.serialization.json.JsonSerializer
import de.jaltavo.core.storage.data.StorageData
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Type

/**
 * Keeps values as JSON in the shared preferences file [name]; values of encrypted keys are stored encrypted with a
 * key of this storage.
 */
class StorageManager(private val name: String, private val jsonSerializer: JsonSerializer, private val application: Application) {

    private val preferences by lazy { application.getSharedPreferences(name, Context.MODE_PRIVATE) }

    private val encryption: Encryption by lazy { PaybackEncryptionCompat(name, application).apply { initialize() } }

    /**
     * Emits the stored value, or [defaultValue] when the key holds none.
     */
    fun <T> get(key: StorageKey, type: Type, defaultValue: T? = null): Single<Result<T>> = Single.fromCallable {
        val json = preferences.getString(key.key, null)?.let { if (key.shouldEncrypt) unwrap(encryption.decrypt(it)) else it }
        Result(json?.let { jsonSerializer.fromJson2<T>(it, type) } ?: defaultValue)
    }

    inline fun <reified T> get(key: StorageKey): Single<Result<T>> = get(key, T::class.java)

    fun <T : Any> put(key: StorageKey, value: T, type: Type = value.javaClass): Completable = Completable.fromAction {
        val json = jsonSerializer.toJson2(value, type)
        preferences.edit().putString(key.key, if (key.shouldEncrypt) unwrap(encryption.encrypt(json)) else json).commit()
    }

    fun remove(key: StorageKey): Completable = Completable.fromAction {
        preferences.edit().remove(key.key).commit()
    }

    /** Emits every entry stored now. */
    fun getAll(): Single<List<StorageData>> = Single.fromCallable { preferences.all.keys.map(::StorageData) }

    fun clear(): Completable = Completable.fromAction {
        preferences.edit().clear().commit()
    }

    private fun <T> unwrap(result: Encryption.Result<T>): T = when (result) {
        is Encryption.Result.Success -> result.value
        is Encryption.Result.Error -> throw result.throwable
        is Encryption.Result.UnsupportedOperation -> throw UnsupportedOperationException(result.message)
    }

    /**
     * A read value; null when nothing is stored.
     */
    data class Result<T>(val value: T?)
}
