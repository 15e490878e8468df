/*
 * Dagger factory that takes a FirebaseRemoteConfig from its provider on each get and has the
 * module wrap it in a RemoteConfigManager. Because the provider is asked inside get, building the
 * factory does not yet create the remote config.
 */
package de.jaltavo.core.data.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class RemoteConfigModule_ProvideRemoteConfigManagerFactory(
        private val module: RemoteConfigModule,
        private val firebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>
) : Factory<RemoteConfigManager> {

    override fun get(): RemoteConfigManager = module.provideRemoteConfigManager(firebaseRemoteConfigProvider.get())

    companion object {
        @JvmStatic
        fun create(module: RemoteConfigModule, firebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>) =
                RemoteConfigModule_ProvideRemoteConfigManagerFactory(module, firebaseRemoteConfigProvider)
    }
}
