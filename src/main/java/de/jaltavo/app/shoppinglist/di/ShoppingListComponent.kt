package de.jaltavo.app.shoppinglist.di

import de.jaltavo.app.shoppinglist.ui.ShoppingListAdapter
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

/**
 * The shopping list graph: its providers for other graphs and the injectors of its screens.
 */
interface ShoppingListComponent : ShoppingListProviders, InjectedComponent {

    fun inject(adapter: ShoppingListAdapter)

    interface Factory

    companion object {
        operator fun invoke(coreProviders: CoreProviders): ShoppingListComponent = DaggerShoppingListComponent(coreProviders)
                .also { Injector.injectorMap[ShoppingListComponent::class.java] = it }
    }
}
