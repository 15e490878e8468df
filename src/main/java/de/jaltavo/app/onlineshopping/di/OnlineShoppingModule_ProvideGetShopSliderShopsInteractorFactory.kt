/*
 * Supplies GetShopSliderShopsInteractor to the Dagger graph from a DigitalShopRepository provider.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory
import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.app.onlineshopping.interactor.GetShopSliderShopsInteractor
import javax.inject.Provider

/**
 * Builds the interactor over the provided repository.
 */
class OnlineShoppingModule_ProvideGetShopSliderShopsInteractorFactory(
    private val digitalShopRepositoryProvider: Provider<DigitalShopRepository>,
) : Factory<GetShopSliderShopsInteractor> {
    /**
     * Nothing is cached here: each call builds a new interactor, and whether the repository is
     * shared is up to its provider.
     */
    override fun get(): GetShopSliderShopsInteractor = GetShopSliderShopsInteractor(digitalShopRepositoryProvider.get())
}
