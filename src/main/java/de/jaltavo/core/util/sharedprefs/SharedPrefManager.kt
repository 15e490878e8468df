package de.jaltavo.core.util.sharedprefs

import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.encryption.api.Encryption
import java.lang.reflect.Type

/**
 * Keeps values in [preferences], objects as JSON made by [gson]; values written with encrypt are stored encrypted
 * by [encryption] and must be read with decrypt.
 */
class SharedPrefManager(@JvmField val preferences: Storage, @JvmField val gson: GsonParser, private val encryption: Encryption) {

    fun contains(key: String): Boolean = preferences.contains(key)

    /**
     * False when the value could not be encrypted or written.
     */
    @JvmOverloads
    fun putString(key: String, value: String?, encrypt: Boolean = false): Boolean {
        val stored = if (encrypt && value != null) {
            (encryption.encrypt(value) as? Encryption.Result.Success)?.value ?: return false
        } else {
            value
        }
        return preferences.putString(key, stored)
    }

    /**
     * Null when nothing is stored, or when a value can't be decrypted.
     */
    @JvmOverloads
    fun getString(key: String, decrypt: Boolean = false): String? {
        val stored = preferences.getString(key) ?: return null
        return if (decrypt) (encryption.decrypt(stored) as? Encryption.Result.Success)?.value else stored
    }

    @JvmOverloads
    fun putObject(key: String, value: Any?, encrypt: Boolean = false) = putString(key, gson.toJson(value), encrypt)

    @JvmOverloads
    fun <T : Any> getObject(key: String, type: Type, decrypt: Boolean = false): T? = gson.fromJson(getString(key, decrypt), type)

    fun put(key: String, value: Any?) = putObject(key, value)

    /**
     * The stored object, or [defaultValue] when there is none.
     */
    fun <T : Any> get(key: String, type: Class<T>, defaultValue: T): T = getObject(key, type) ?: defaultValue

    fun remove(key: String) = preferences.remove(key)

    fun remove(key: AppConfigKeys) = preferences.remove(key.name)

    fun clear() = preferences.clear()
}
