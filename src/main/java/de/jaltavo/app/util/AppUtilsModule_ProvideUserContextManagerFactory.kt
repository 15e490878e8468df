/*
 * Dagger Factory for UserContextManager that builds it through a held AppUtilsModule instance, so
 * a subclass of the module can change the result. Each get() reads the five dependencies once from
 * their providers and passes them in declaration order.
 */
package de.jaltavo.app.util

import dagger.internal.Factory
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.util.PartnerShortNameHelper
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Provider

class AppUtilsModule_ProvideUserContextManagerFactory(
    val module: AppUtilsModule,
    val sharedPrefManagerProvider: Provider<SharedPrefManager>,
    val networkUtilsProvider: Provider<NetworkUtils>,
    val placeProviderProvider: Provider<PlaceProvider>,
    val partnerShortNameHelperProvider: Provider<PartnerShortNameHelper>,
    val partnerContextCoordinatorProvider: Provider<PartnerContextCoordinator>
) : Factory<UserContextManager> {

    /**
     * The providers are read in the order of provideUserContextManager's parameters, and each call
     * yields a new instance.
     */
    override fun get(): UserContextManager = module.provideUserContextManager(
        sharedPrefManagerProvider.get(), networkUtilsProvider.get(), placeProviderProvider.get(),
        partnerShortNameHelperProvider.get(), partnerContextCoordinatorProvider.get()
    )
}
