package de.jaltavo.app.data.abtesting

import android.app.Application
import android.content.Context
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager

/**
 * A/B test groups come from remote config: each [AbTestingFeature] names the key of its group.
 */
class AbTestingManager(
    application: Application,
    private val remoteConfigManager: RemoteConfigManager
) {
    /** Resolves the features' group keys. */
    val config: Context = application

    val groupStorage = GroupStorage()

    fun isFeatureEnabled(feature: AbTestingFeature): Boolean =
        feature != AbTestingFeature.NOTHING && remoteConfigManager.getBoolean(feature.getGroupKey(config))

    inner class GroupStorage {
        /** The group this member is in for [groupKey], as remote config names it. */
        fun getGroup(groupKey: String): String = remoteConfigManager.getString(groupKey)
    }
}
