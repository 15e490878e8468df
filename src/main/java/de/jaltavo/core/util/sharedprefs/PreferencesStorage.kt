/*
 * Implements Storage on one private SharedPreferences file named at construction. Writes through
 * putString and clear commit synchronously, while remove applies in the background without a
 * result.
 */
package de.jaltavo.core.util.sharedprefs

import android.content.Context
import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage

/**
 * [Storage] over the app's shared preferences file [name].
 */
class PreferencesStorage(context: Context, name: String) : Storage {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override val all: Map<String, *>
        get() = preferences.all

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * Returns commit's result, so false means the write failed; a null value removes the key.
     */
    override fun putString(key: String, value: String?): Boolean = preferences.edit().putString(key, value).commit()

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun clear() {
        preferences.edit().clear().commit()
    }
}
