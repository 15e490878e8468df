/*
 * Dagger factory that constructs a RemoteConfigInitializer on each get() from a
 * RemoteConfigManager and a PartnerAppsTracker. The manager is resolved first and the tracker
 * second, because Kotlin evaluates arguments left to right.
 */
package de.jaltavo.app.di

import dagger.internal.Factory

import de.jaltavo.app.initializer.RemoteConfigInitializer
import de.jaltavo.app.tracking.partner.PartnerAppsTracker
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager

import javax.inject.Provider

internal class InitializerModule_Companion_ProvideRemoteConfigInitializerFactory(
        private val remoteConfigManagerProvider: Provider<RemoteConfigManager>,
        private val partnerAppsTrackerProvider: Provider<PartnerAppsTracker>
) : Factory<RemoteConfigInitializer> {
    override fun get(): RemoteConfigInitializer {
        return RemoteConfigInitializer(
                remoteConfigManagerProvider.get(),
                partnerAppsTrackerProvider.get()
        )
    }
}
