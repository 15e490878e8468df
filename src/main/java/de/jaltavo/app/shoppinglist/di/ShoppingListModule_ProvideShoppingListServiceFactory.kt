/*
 * Supplies ShoppingListService to the Dagger graph through four providers, one per constructor
 * argument, kept in the order the constructor takes them. Nothing is resolved when the factory is
 * made; the dependencies are fetched only when a service is asked for.
 */
package de.jaltavo.app.shoppinglist.di

import dagger.internal.Factory
import de.jaltavo.app.shoppinglist.ShoppingListService
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabaseInitUtil
import de.jaltavo.app.shoppinglist.deeplink.ShoppingListMatcher
import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository
import de.jaltavo.core.common.internal.util.ResourceHelper
import javax.inject.Provider

/**
 * Builds a new service from what the providers give on each get(); the component caches it.
 */
class ShoppingListModule_ProvideShoppingListServiceFactory(
    private val shoppingItemRepositoryProvider: Provider<ShoppingItemRepository>,
    private val shoppingListMatcherProvider: Provider<ShoppingListMatcher>,
    private val resourceHelperProvider: Provider<ResourceHelper>,
    private val shoppingListDatabaseInitUtilProvider: Provider<ShoppingListDatabaseInitUtil>
) : Factory<ShoppingListService> {

    /**
     * Each provider is asked once per call, in argument order. Whether the repository, matcher,
     * helper and init util are shared between services depends on how those providers are scoped.
     */
    override fun get(): ShoppingListService = ShoppingListService(
        shoppingItemRepositoryProvider.get(),
        shoppingListMatcherProvider.get(),
        resourceHelperProvider.get(),
        shoppingListDatabaseInitUtilProvider.get()
    )

    companion object {
        // Only wraps the four providers in a new factory; no provider is called until get.
        fun create(
            shoppingItemRepositoryProvider: Provider<ShoppingItemRepository>,
            shoppingListMatcherProvider: Provider<ShoppingListMatcher>,
            resourceHelperProvider: Provider<ResourceHelper>,
            shoppingListDatabaseInitUtilProvider: Provider<ShoppingListDatabaseInitUtil>
        ) = ShoppingListModule_ProvideShoppingListServiceFactory(
            shoppingItemRepositoryProvider, shoppingListMatcherProvider, resourceHelperProvider, shoppingListDatabaseInitUtilProvider
        )
    }
}
