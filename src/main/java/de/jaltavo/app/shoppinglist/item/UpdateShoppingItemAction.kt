/*
 * Action that writes one item back through the DAO, synchronously on whatever thread runs it, for
 * example inside Completable.fromAction.
 */
package de.jaltavo.app.shoppinglist.item

import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

import io.reactivex.functions.Action

class UpdateShoppingItemAction(
        private val repository: ShoppingItemRepository,
        private val shoppingItem: ShoppingItemEntity
) : Action {

    override fun run() {
        repository.shoppingListDatabase.shoppingItemDao.updateItem(shoppingItem)
    }
}
