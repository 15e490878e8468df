/*
 * Constructs a GetDigitalShopsByCategoryInteractor around the digital shop repository, resolved
 * from its provider per get. GetCategoryItemsInteractor takes an instance of this interactor as
 * its second constructor argument.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopsByCategoryInteractor

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetDigitalShopsByCategoryInteractorFactory(
    private val digitalShopRepositoryProvider: Provider<DigitalShopRepository>,
) : Factory<GetDigitalShopsByCategoryInteractor> {
    override fun get(): GetDigitalShopsByCategoryInteractor = GetDigitalShopsByCategoryInteractor(
        digitalShopRepositoryProvider.get(),
    )
}
