/*
 * Builds a PlaceholderHelper for a Dagger graph by resolving six providers on each get() call and
 * passing their results to the constructor. No instance is kept between calls, so every call
 * yields a fresh helper.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.InAppBrowserSharedTokenManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Provider

class CoreUtilsModule_ProvidePlaceholderHelperFactory(
    @JvmField val module: CoreUtilsModule,
    @JvmField val sharedPrefManagerProvider: Provider<SharedPrefManager>,
    @JvmField val resourceHelperProvider: Provider<ResourceHelper>,
    @JvmField val userManagerProvider: Provider<UserManager>,
    @JvmField val runtimeConfigProvider: Provider<RuntimeConfig<CoreConfig>>,
    @JvmField val getExternalReferenceIdInteractorProvider: Provider<GetExternalReferenceIdInteractor>,
    @JvmField val inAppBrowserSharedTokenManagerProvider: Provider<InAppBrowserSharedTokenManager>
) : Factory<PlaceholderHelper> {
    override fun get(): PlaceholderHelper {
        // Each provider is resolved exactly once per call, in field order, into locals before the
        // constructor runs.
        val sharedPrefManager = sharedPrefManagerProvider.get()
        val resourceHelper = resourceHelperProvider.get()
        val userManager = userManagerProvider.get()
        // Despite the local's name, this holds the RuntimeConfig wrapper, not a CoreConfig, and
        // PlaceholderHelper receives the wrapper itself.
        val coreConfig = runtimeConfigProvider.get()
        val getExternalReferenceIdInteractor = getExternalReferenceIdInteractorProvider.get()
        val inAppBrowserSharedTokenManager = inAppBrowserSharedTokenManagerProvider.get()
        // Constructor order differs from field order: the runtime config comes first, then shared
        // prefs, resources, user manager, interactor and token manager.
        return PlaceholderHelper(
            coreConfig,
            sharedPrefManager,
            resourceHelper,
            userManager,
            getExternalReferenceIdInteractor,
            inAppBrowserSharedTokenManager)
    }
}
