/*
 * Dagger module that builds one FirebaseRemoteConfig and its RemoteConfigManager per CoreScope
 * graph. The companion supplies the fetch settings. The open instance method applies those
 * settings together with the bundled defaults. The manager then wraps that instance.
 */
package de.jaltavo.core.data.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Module
import dagger.Provides
import de.jaltavo.core.di.CoreScope
import mx.payback.client.android.R

@Module
open class RemoteConfigModule {

    @Provides
    @CoreScope
    open fun provideFirebaseRemoteConfig(settings: FirebaseRemoteConfigSettings): FirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance().apply {
                setConfigSettingsAsync(settings)
                // The defaults answer reads until a fetch has been activated. Both set calls run
                // asynchronously, so reads made right after creation may not yet see the defaults.
                setDefaultsAsync(R.xml.remote_config_defaults)
            }

    @Provides
    @CoreScope
    fun provideRemoteConfigManager(firebaseRemoteConfig: FirebaseRemoteConfig) = RemoteConfigManager(firebaseRemoteConfig)

    companion object {
        /**
         * Remote values are fetched again at most once an hour.
         */
        @Provides
        @CoreScope
        fun provideFirebaseRemoteConfigSettings(): FirebaseRemoteConfigSettings =
                FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
    }
}
