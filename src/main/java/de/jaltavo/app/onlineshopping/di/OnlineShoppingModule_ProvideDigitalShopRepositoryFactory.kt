/*
 * Builds a DigitalShopRepository from the REST client and user manager. Both dependencies are
 * resolved through their providers on each get, so nothing is fetched when the factory itself is
 * created.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.user.UserManager

import javax.inject.Provider

class OnlineShoppingModule_ProvideDigitalShopRepositoryFactory(
    private val restApiClientProvider: Provider<RestApiClient>,
    private val userManagerProvider: Provider<UserManager>,
) : Factory<DigitalShopRepository> {
    override fun get(): DigitalShopRepository = DigitalShopRepository(restApiClientProvider.get(), userManagerProvider.get())
}
