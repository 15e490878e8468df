/*
 * Dagger factory that hands its module instance the settings from its provider and returns the
 * FirebaseRemoteConfig the module builds. The settings are taken from the provider when get is
 * called, not when the factory is constructed.
 */
package de.jaltavo.core.data.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.internal.Factory
import javax.inject.Provider

class RemoteConfigModule_ProvideFirebaseRemoteConfigFactory(
        private val module: RemoteConfigModule,
        private val settingsProvider: Provider<FirebaseRemoteConfigSettings>
) : Factory<FirebaseRemoteConfig> {

    override fun get(): FirebaseRemoteConfig = module.provideFirebaseRemoteConfig(settingsProvider.get())

    companion object {
        @JvmStatic
        fun create(module: RemoteConfigModule, settingsProvider: Provider<FirebaseRemoteConfigSettings>) =
                RemoteConfigModule_ProvideFirebaseRemoteConfigFactory(module, settingsProvider)
    }
}
