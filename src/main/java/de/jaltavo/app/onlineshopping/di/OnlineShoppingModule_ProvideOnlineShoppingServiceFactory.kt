/*
 * Supplies OnlineShoppingService to the Dagger graph, built from the database and deeplink matcher
 * providers.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory
import de.jaltavo.app.onlineshopping.OnlineShoppingService
import de.jaltavo.app.onlineshopping.data.database.OnlineShoppingDatabase
import de.jaltavo.app.onlineshopping.deeplinks.OnlineShoppingMatcher
import javax.inject.Provider

/**
 * Builds the service over the current database and deeplink matcher.
 */
class OnlineShoppingModule_ProvideOnlineShoppingServiceFactory(
    private val databaseProvider: Provider<OnlineShoppingDatabase>,
    private val matcherProvider: Provider<OnlineShoppingMatcher>,
) : Factory<OnlineShoppingService> {
    /**
     * Each call builds a new service from whatever instances the two providers return at that
     * moment.
     */
    override fun get(): OnlineShoppingService = OnlineShoppingService(databaseProvider.get(), matcherProvider.get())
}
