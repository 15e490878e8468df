/*
 * Assembles a GetJtsActionInteractor, the largest set of inputs among these factories, from eight
 * dependencies. They are the runtime config, the digital shop repository, four interactors for
 * history entries, installed partner apps, campaign information and URL placeholder replacement,
 * plus the REST client and user manager. Every get resolves all eight providers, which in turn may
 * build their own chains, such as the installed partner app interactor from the Application.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.app.onlineshopping.interactor.CreateCampaignInformationInteractor
import de.jaltavo.app.onlineshopping.interactor.GetInstalledPartnerAppInteractor
import de.jaltavo.app.onlineshopping.interactor.GetJtsActionInteractor
import de.jaltavo.app.onlineshopping.interactor.InsertJtsHistoryEntryInteractor
import de.jaltavo.app.onlineshopping.interactor.ReplaceJtsUrlPlaceholdersInteractor
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.user.UserManager

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetJtsActionInteractorFactory(
    private val onlineShoppingConfigProvider: Provider<RuntimeConfig<OnlineShoppingConfig>>,
    private val digitalShopRepositoryProvider: Provider<DigitalShopRepository>,
    private val insertJtsHistoryEntryInteractorProvider: Provider<InsertJtsHistoryEntryInteractor>,
    private val getInstalledPartnerAppInteractorProvider: Provider<GetInstalledPartnerAppInteractor>,
    private val createCampaignInformationInteractorProvider: Provider<CreateCampaignInformationInteractor>,
    private val replaceJtsUrlPlaceholdersInteractorProvider: Provider<ReplaceJtsUrlPlaceholdersInteractor>,
    private val restApiClientProvider: Provider<RestApiClient>,
    private val userManagerProvider: Provider<UserManager>,
) : Factory<GetJtsActionInteractor> {
    /**
     * Five of these arguments (config, campaign information, placeholder replacement, REST client
     * and user manager) are the full input of GetJtsUrlInteractor, in the same relative order.
     * This one adds the repository, history and partner app interactors.
     */
    override fun get(): GetJtsActionInteractor = GetJtsActionInteractor(
        onlineShoppingConfigProvider.get(),
        digitalShopRepositoryProvider.get(),
        insertJtsHistoryEntryInteractorProvider.get(),
        getInstalledPartnerAppInteractorProvider.get(),
        createCampaignInformationInteractorProvider.get(),
        replaceJtsUrlPlaceholdersInteractorProvider.get(),
        restApiClientProvider.get(),
        userManagerProvider.get(),
    )
}
