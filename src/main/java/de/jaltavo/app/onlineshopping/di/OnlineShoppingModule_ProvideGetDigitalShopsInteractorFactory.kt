/*
 * Constructs a GetDigitalShopsInteractor over the digital shop repository on every get. The same
 * interactor type is exposed by the component and is an input to GetHomeItemsInteractor.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopsInteractor

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetDigitalShopsInteractorFactory(
    private val digitalShopRepositoryProvider: Provider<DigitalShopRepository>,
) : Factory<GetDigitalShopsInteractor> {
    override fun get(): GetDigitalShopsInteractor = GetDigitalShopsInteractor(digitalShopRepositoryProvider.get())
}
