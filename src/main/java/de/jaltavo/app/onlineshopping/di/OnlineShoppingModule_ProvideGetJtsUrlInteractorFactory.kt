/*
 * Assembles a GetJtsUrlInteractor, which the component exposes directly, from the runtime config,
 * the campaign information and URL placeholder interactors, the REST client and the user manager.
 * Each get resolves all five providers at call time and builds a new interactor from them.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.interactor.CreateCampaignInformationInteractor
import de.jaltavo.app.onlineshopping.interactor.GetJtsUrlInteractor
import de.jaltavo.app.onlineshopping.interactor.ReplaceJtsUrlPlaceholdersInteractor
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.user.UserManager

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetJtsUrlInteractorFactory(
    private val onlineShoppingConfigProvider: Provider<RuntimeConfig<OnlineShoppingConfig>>,
    private val createCampaignInformationInteractorProvider: Provider<CreateCampaignInformationInteractor>,
    private val replaceJtsUrlPlaceholdersInteractorProvider: Provider<ReplaceJtsUrlPlaceholdersInteractor>,
    private val restApiClientProvider: Provider<RestApiClient>,
    private val userManagerProvider: Provider<UserManager>,
) : Factory<GetJtsUrlInteractor> {
    /**
     * The five arguments go in the constructor's positional order. Adding or reordering a
     * constructor parameter means changing both this list and the provider fields above.
     */
    override fun get(): GetJtsUrlInteractor = GetJtsUrlInteractor(
        onlineShoppingConfigProvider.get(),
        createCampaignInformationInteractorProvider.get(),
        replaceJtsUrlPlaceholdersInteractorProvider.get(),
        restApiClientProvider.get(),
        userManagerProvider.get(),
    )
}
