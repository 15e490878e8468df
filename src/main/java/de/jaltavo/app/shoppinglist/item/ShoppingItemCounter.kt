/*
 * Holds item counts keyed by status, as filled in by CountByStatusCallable.
 */
package de.jaltavo.app.shoppinglist.item

import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus

import java.util.EnumMap

class ShoppingItemCounter {

    val countsByStatus: EnumMap<ShoppingItemStatus, Int> = EnumMap(ShoppingItemStatus::class.java)

    /**
     * A status with no entry reads as 0, while a key mapped to null throws.
     */
    fun getCount(shoppingItemStatus: ShoppingItemStatus): Int =
            if (countsByStatus.containsKey(shoppingItemStatus)) checkNotNull(countsByStatus[shoppingItemStatus]) else 0
}
