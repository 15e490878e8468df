/*
 * Keeps the placeholder-replacement dependency and defines ShoppingContext, which
 * ShoppingContextMapper fills from a Shopping Context API response.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.user.UserManager

/**
 * Provides the JTS urls:
 *
 * - via Shopping Context API.
 * - via Replace JTS URL Placeholder.
 */
class GetJtsUrlInteractor(
    onlineShoppingConfig: RuntimeConfig<OnlineShoppingConfig>,
    createCampaignInformationInteractor: CreateCampaignInformationInteractor,
    private val replaceJtsUrlPlaceholdersInteractor: ReplaceJtsUrlPlaceholdersInteractor,
    restApiClient: RestApiClient,
    userManager: UserManager
) {
    /**
     * JtsUrlResultMapper throws when url is null.
     */
    data class ShoppingContext(
        val url: String?,
        val shoppingContextReference: String?
    )
}
