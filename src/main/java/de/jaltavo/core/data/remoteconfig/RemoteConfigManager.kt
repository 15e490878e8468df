package de.jaltavo.core.data.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the remote config; values that were never fetched come from the config's defaults.
 */
class RemoteConfigManager(val rawConfig: FirebaseRemoteConfig) {

    fun getString(key: String): String = rawConfig.getString(key)

    fun getBoolean(key: String): Boolean = rawConfig.getBoolean(key)

    /**
     * Fetches and activates the remote values; [onComplete] runs once the fetch is done, whether it succeeded or not.
     */
    fun fetchConfig(onComplete: () -> Unit) {
        rawConfig.fetchAndActivate().addOnCompleteListener { onComplete() }
    }
}
