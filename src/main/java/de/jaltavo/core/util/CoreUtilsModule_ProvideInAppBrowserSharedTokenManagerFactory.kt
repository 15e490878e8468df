/*
 * Supplies an InAppBrowserSharedTokenManager to a Dagger graph: each get() call pulls the four
 * dependencies from their providers and builds a new instance.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.InAppBrowserSharedTokenManager
import javax.inject.Provider

class CoreUtilsModule_ProvideInAppBrowserSharedTokenManagerFactory(
    @JvmField val module: CoreUtilsModule,
    @JvmField val remoteConfigManagerProvider: Provider<RemoteConfigManager>,
    @JvmField val restApiClientProvider: Provider<RestApiClient>,
    @JvmField val resourceHelperProvider: Provider<ResourceHelper>,
    @JvmField val userManagerProvider: Provider<UserManager>
) : Factory<InAppBrowserSharedTokenManager> {
    override fun get(): InAppBrowserSharedTokenManager {
        // Arguments follow the constructor order of remote config, REST client, resources and user
        // manager. No instance is kept between calls.
        return InAppBrowserSharedTokenManager(
            remoteConfigManagerProvider.get(),
            restApiClientProvider.get(),
            resourceHelperProvider.get(),
            userManagerProvider.get())
    }
}
