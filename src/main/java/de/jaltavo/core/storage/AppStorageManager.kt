package de.jaltavo.core.storage

import javax.inject.Qualifier

/**
 * Marks the StorageManager that keeps app-wide data, kept over logout.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppStorageManager
