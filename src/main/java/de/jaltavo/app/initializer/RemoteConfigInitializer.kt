package de.jaltavo.app.initializer

import de.jaltavo.app.App
import de.jaltavo.app.tracking.partner.PartnerAppsTracker
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager

/**
 * Fetches the remote configuration from Firebase on app start and lets the [PartnerAppsTracker]
 * fetch its partner apps once the configuration is loaded.
 */
class RemoteConfigInitializer(
    private val remoteConfigManager: RemoteConfigManager,
    private val partnerAppsTracker: PartnerAppsTracker
) : Initializer() {

    override fun onInitialize(app: App) {
        // Partner apps are fetched only from this callback. If the config fetch never calls back,
        // they are never fetched.
        remoteConfigManager.fetchConfig {
            partnerAppsTracker.fetchPartnerApps()
        }
    }
}
