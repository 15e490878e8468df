package de.jaltavo.core.storage.data

/**
 * One entry of a StorageManager, named by its [key].
 */
data class StorageData(val key: String)
