/*
 * Assembles a GetDetailItemsInteractor from the digital shop repository and two helper
 * interactors, one for partner app warning text and one for the button type. The three providers
 * are resolved afresh on each get and passed positionally in that order, matching the
 * constructor's parameter order.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.app.onlineshopping.interactor.GetDetailItemsInteractor
import de.jaltavo.app.onlineshopping.interactor.GetJtsButtonTypeInteractor
import de.jaltavo.app.onlineshopping.interactor.GetPartnerAppWarningTextInteractor

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetDetailItemsInteractorFactory(
    private val digitalShopRepositoryProvider: Provider<DigitalShopRepository>,
    private val getPartnerAppWarningTextInteractorProvider: Provider<GetPartnerAppWarningTextInteractor>,
    private val getJtsButtonTypeInteractorProvider: Provider<GetJtsButtonTypeInteractor>,
) : Factory<GetDetailItemsInteractor> {
    override fun get(): GetDetailItemsInteractor = GetDetailItemsInteractor(
        digitalShopRepositoryProvider.get(),
        getPartnerAppWarningTextInteractorProvider.get(),
        getJtsButtonTypeInteractorProvider.get(),
    )
}
