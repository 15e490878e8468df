package de.jaltavo.core.storage

/**
 * A key of the StorageManager; the value of a key with shouldEncrypt is stored encrypted.
 */
data class StorageKey(val key: String, val shouldEncrypt: Boolean = false)
