/*
 * Constructs a GetDigitalShopInteractor, which the component also exposes as a property, around
 * the digital shop repository taken from its provider on each get.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopInteractor

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetDigitalShopInteractorFactory(
    private val digitalShopRepositoryProvider: Provider<DigitalShopRepository>,
) : Factory<GetDigitalShopInteractor> {
    override fun get(): GetDigitalShopInteractor = GetDigitalShopInteractor(digitalShopRepositoryProvider.get())
}
