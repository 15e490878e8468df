/*
 * Dagger factory whose get() builds a new NetworkUtils from the Application taken from
 * applicationProvider at call time.
 */
package de.jaltavo.core.util

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.util.networking.NetworkUtils
import javax.inject.Provider

class CoreUtilsModule_ProvideNetworkUtilsFactory(
    @JvmField val module: CoreUtilsModule,
    @JvmField val applicationProvider: Provider<Application>
) : Factory<NetworkUtils> {
    override fun get(): NetworkUtils {
        return NetworkUtils(applicationProvider.get())
    }
}
