package de.jaltavo.app.shoppinglist.di

import de.jaltavo.app.shoppinglist.ShoppingListService
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabase

/**
 * What the shopping list graph hands to other graphs.
 */
interface ShoppingListProviders {

    val shoppingListDatabase: ShoppingListDatabase

    val shoppingListService: ShoppingListService
}
