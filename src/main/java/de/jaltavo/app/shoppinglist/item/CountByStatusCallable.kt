/*
 * Counts items for every status by running one DAO query per status value and storing each result
 * in a fresh counter; ShoppingItemRepository.getCountByStatus runs it on the io scheduler.
 */
package de.jaltavo.app.shoppinglist.item

import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus

import java.util.concurrent.Callable

class CountByStatusCallable(
        private val repository: ShoppingItemRepository
) : Callable<ShoppingItemCounter> {

    override fun call() =
            ShoppingItemCounter().also {
                ShoppingItemStatus.values().forEach { status ->
                    it.countsByStatus[status] =
                            repository.shoppingListDatabase.shoppingItemDao.countByStatus(status)
                }
            }
}
