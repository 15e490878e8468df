/*
 * Builds a new CategoryRepository on each get from the REST client and user manager, which are
 * fetched from their providers at that moment rather than when the factory is created.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.data.repository.CategoryRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.user.UserManager

import javax.inject.Provider

class OnlineShoppingModule_ProvideCategoryRepositoryFactory(
    private val restApiClientProvider: Provider<RestApiClient>,
    private val userManagerProvider: Provider<UserManager>,
) : Factory<CategoryRepository> {
    override fun get(): CategoryRepository = CategoryRepository(restApiClientProvider.get(), userManagerProvider.get())
}
