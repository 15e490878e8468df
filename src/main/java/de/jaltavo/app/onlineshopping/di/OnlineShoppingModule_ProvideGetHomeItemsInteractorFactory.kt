/*
 * Assembles a GetHomeItemsInteractor from the runtime online shopping config together with the
 * categories and shops interactors. The shops interactor is the same type the component exposes
 * directly.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.interactor.GetCategoriesInteractor
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopsInteractor
import de.jaltavo.app.onlineshopping.interactor.GetHomeItemsInteractor
import de.jaltavo.core.config.RuntimeConfig

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetHomeItemsInteractorFactory(
    private val onlineShoppingConfigProvider: Provider<RuntimeConfig<OnlineShoppingConfig>>,
    private val getCategoriesInteractorProvider: Provider<GetCategoriesInteractor>,
    private val getDigitalShopsInteractorProvider: Provider<GetDigitalShopsInteractor>,
) : Factory<GetHomeItemsInteractor> {
    override fun get(): GetHomeItemsInteractor {
        // All three providers are resolved into locals first, in declaration order, so the
        // constructor call below can pass them in its own order without changing which provider is
        // queried first.
        val onlineShoppingConfig = onlineShoppingConfigProvider.get()
        val getCategoriesInteractor = getCategoriesInteractorProvider.get()
        val getDigitalShopsInteractor = getDigitalShopsInteractorProvider.get()
        // The constructor takes the shops interactor before the categories interactor.
        return GetHomeItemsInteractor(onlineShoppingConfig, getDigitalShopsInteractor, getCategoriesInteractor)
    }
}
