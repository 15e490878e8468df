/*
 * Supplies a CreateCampaignInformationInteractor backed by shared preferences. The preferences
 * manager is taken from its provider on every get, so each call yields a separately constructed
 * interactor.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.interactor.CreateCampaignInformationInteractor
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import javax.inject.Provider

class OnlineShoppingModule_ProvideCreateCampaignInformationInteractorFactory(private val sharedPrefManagerProvider: Provider<SharedPrefManager>) : Factory<CreateCampaignInformationInteractor> {
    override fun get(): CreateCampaignInformationInteractor = CreateCampaignInformationInteractor(sharedPrefManagerProvider.get())
}
