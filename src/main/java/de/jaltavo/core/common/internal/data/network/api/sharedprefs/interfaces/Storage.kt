package de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces

/**
 * A key-value store of strings, kept over app starts.
 */
interface Storage {
    val all: Map<String, *>

    fun contains(key: String): Boolean

    fun getString(key: String): String?

    fun putString(key: String, value: String?): Boolean

    fun remove(key: String)

    fun clear()
}
