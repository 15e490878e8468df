/*
 * Turns shopping item entities into the ordered rows the adapter shows: an add row, then the
 * pending items or an empty-state row, then a divider and the done items when there are any.
 * Because the list-building constructor puts done rows last, getVisibleCount can hide them by
 * trimming the tail.
 */
package de.jaltavo.app.shoppinglist.ui

import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus
import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

class ShoppingListPayload {

    enum class ShoppingItemViewType(val value: Int) {
        ADD_ITEM(0),
        ITEM(1),
        GROUP_DIVIDER(2),
        DONE(3),
        EMPTY_VIEW(4),
    }

    /**
     * id is what the diff matches rows on; the entity is null for rows that are not items.
     */
    data class ShoppingListItem(var id: Long, var shoppingItemEntity: ShoppingItemEntity?, var shoppingItemViewType: ShoppingItemViewType)

    val items: List<ShoppingListItem>
    val doneCount: Int

    var showDoneItems: Boolean = false

    /**
     * Counts the add and divider rows added by the list-building constructor; the other
     * constructor leaves it at 0.
     */
    var headerCount: Int = 0

    @JvmOverloads
    constructor(shoppingItemEntities: List<ShoppingItemEntity> = arrayListOf(), showDoneItems: Boolean = false) {
        this.showDoneItems = showDoneItems

        // Entities whose status is neither PENDING nor DONE appear in neither list.
        val pendingItems = shoppingItemEntities
            .filter { it.status == ShoppingItemStatus.PENDING }
            .toMutableList()

        val doneItems = shoppingItemEntities
            .filter { it.status == ShoppingItemStatus.DONE }
            .toMutableList()

        doneCount = doneItems.size

        val readableItems = arrayListOf<ShoppingListItem>()
            .apply {
                // Non-item rows get fixed, distinct ids so the diff matches them across payloads.
                add(ShoppingListItem(Int.MIN_VALUE + 1L, null, ShoppingItemViewType.ADD_ITEM))
                headerCount++
                addAll(pendingItems.map { ShoppingListItem(checkNotNull(it.itemId), it, ShoppingItemViewType.ITEM) })

                if (pendingItems.isEmpty()) {
                    add(ShoppingListItem(Int.MIN_VALUE + 3L, null, ShoppingItemViewType.EMPTY_VIEW))
                }

                // Example: 2 pending and 1 done give ADD, P1, P2, DIVIDER, D1 with headerCount 2;
                // no entities at all give ADD, EMPTY_VIEW.
                if (!doneItems.isEmpty()) {
                    add(ShoppingListItem(Int.MIN_VALUE + 2L, null, ShoppingItemViewType.GROUP_DIVIDER))
                    headerCount++
                    addAll(doneItems.map { ShoppingListItem(checkNotNull(it.itemId), it, ShoppingItemViewType.DONE) })
                }
            }

        this.items = readableItems
    }

    constructor(items: List<ShoppingListItem>, doneCount: Int, showDoneItems: Boolean) {
        this.items = items
        this.doneCount = doneCount
        this.showDoneItems = showDoneItems
    }

    fun getItem(index: Int): ShoppingListItem {
        return items[index]
    }

    fun getVisibleCount(): Int {
        // For the 5-row example with doneCount 1 and done items hidden, this returns 4, dropping
        // only D1.
        return if (showDoneItems) items.size else items.size - doneCount
    }

    companion object
}
