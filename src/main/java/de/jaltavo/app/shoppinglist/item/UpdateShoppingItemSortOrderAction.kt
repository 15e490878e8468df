/*
 * Swaps sortOrder between the two items named by each id pair, in list order, and writes every
 * changed item in one update.
 */
package de.jaltavo.app.shoppinglist.item

import android.util.Pair

import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

import io.reactivex.functions.Action

class UpdateShoppingItemSortOrderAction(
        private val repository: ShoppingItemRepository,
        private val pairs: List<Pair<Long, Long>>
) : Action {

    override fun run() {
        // Loaded items are kept by id so a later pair sees earlier swaps: pairs (1,2),(2,3) with
        // orders 10,20,30 end as 1=20, 2=30, 3=10.
        val items = mutableMapOf<Long, ShoppingItemEntity>()

        for (pair in pairs) {

            val from = items[pair.first]
                    ?: repository.shoppingListDatabase.shoppingItemDao.getItemById(pair.first)
            val to = items[pair.second]
                    ?: repository.shoppingListDatabase.shoppingItemDao.getItemById(pair.second)

            // A pair is skipped when either id loads no item.
            if (from != null) {
                to?.let {
                    val tmp = from.sortOrder
                    from.sortOrder = it.sortOrder
                    it.sortOrder = tmp
                }

                to?.let {
                    items[checkNotNull(from.itemId)] = from
                    items[checkNotNull(it.itemId)] = it
                }
            }
        }

        if (items.values.isNotEmpty()) {
            repository.shoppingListDatabase.shoppingItemDao.update(items.values.toList())
        }
    }
}
