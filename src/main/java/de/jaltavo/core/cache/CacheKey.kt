/*
 * Names a cache entry, its lifetime in milliseconds, and the encryption flag passed to StorageKey.
 */
package de.jaltavo.core.cache

import de.jaltavo.core.storage.StorageKey

data class CacheKey(
    val key: String,
    val validFor: Long,
    val shouldEncrypt: Boolean = false
) {

    fun toStorageKey() = StorageKey(key, shouldEncrypt)
}
