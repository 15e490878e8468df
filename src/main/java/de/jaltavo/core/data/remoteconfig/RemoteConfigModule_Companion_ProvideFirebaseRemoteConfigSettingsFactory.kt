/*
 * Dagger factory that builds the remote config settings on each get by calling the companion
 * provider. It needs no dependencies, so create takes no arguments.
 */
package de.jaltavo.core.data.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.internal.Factory

class RemoteConfigModule_Companion_ProvideFirebaseRemoteConfigSettingsFactory : Factory<FirebaseRemoteConfigSettings> {

    override fun get(): FirebaseRemoteConfigSettings = RemoteConfigModule.provideFirebaseRemoteConfigSettings()

    companion object {
        @JvmStatic
        fun create() = RemoteConfigModule_Companion_ProvideFirebaseRemoteConfigSettingsFactory()
    }
}
