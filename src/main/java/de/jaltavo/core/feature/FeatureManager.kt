package de.jaltavo.core.feature

import de.jaltavo.core.storage.StorageKey
import de.jaltavo.core.storage.StorageManager
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the on/off state of features that can be switched in the app; a feature never switched has its default.
 */
class FeatureManager(private val storageManager: StorageManager) {

    fun isEnabled(feature: Feature): Single<Boolean> =
            storageManager.get(StorageKey(feature.key), Boolean::class.javaObjectType, feature.defaultValue).map { it.value ?: feature.defaultValue }

    fun setEnabled(feature: Feature, enabled: Boolean): Completable =
            storageManager.put(StorageKey(feature.key), enabled, Boolean::class.javaObjectType)

    data class Feature(val key: String, val title: String, val defaultValue: Boolean)
}
