/*
 * Assembles a GetCategoryItemsInteractor from three inputs: the runtime online shopping config,
 * the interactor that fetches shops by category, and the single-category interactor. Each get
 * resolves all three providers in that order and passes them positionally, so the constructor's
 * parameter order must match.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.interactor.GetCategoryInteractor
import de.jaltavo.app.onlineshopping.interactor.GetCategoryItemsInteractor
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopsByCategoryInteractor
import de.jaltavo.core.config.RuntimeConfig

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetCategoryItemsInteractorFactory(
    private val onlineShoppingConfigProvider: Provider<RuntimeConfig<OnlineShoppingConfig>>,
    private val getDigitalShopsByCategoryInteractorProvider: Provider<GetDigitalShopsByCategoryInteractor>,
    private val getCategoryInteractorProvider: Provider<GetCategoryInteractor>,
) : Factory<GetCategoryItemsInteractor> {
    override fun get(): GetCategoryItemsInteractor = GetCategoryItemsInteractor(
        onlineShoppingConfigProvider.get(),
        getDigitalShopsByCategoryInteractorProvider.get(),
        getCategoryInteractorProvider.get(),
    )
}
