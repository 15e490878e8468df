package de.jaltavo.core.storage

import javax.inject.Qualifier

/**
 * Marks the StorageManager that keeps the data of the logged-in member.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserStorageManager
