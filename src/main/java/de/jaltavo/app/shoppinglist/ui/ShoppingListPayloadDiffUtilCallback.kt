/*
 * Tells DiffUtil how two payloads differ: rows match by id and count as unchanged when data-class
 * equality holds over id, entity and view type.
 */
package de.jaltavo.app.shoppinglist.ui

import androidx.recyclerview.widget.DiffUtil

class ShoppingListPayloadDiffUtilCallback(
    val oldPayload: ShoppingListPayload,
    val newPayload: ShoppingListPayload,
) :
    DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldPayload.items[oldItemPosition].id == newPayload.items[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        // Both sizes use the visible count, so hidden done rows take no part in the diff.
        return oldPayload.getVisibleCount()
    }

    override fun getNewListSize(): Int {
        return newPayload.getVisibleCount()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldPayload.items[oldItemPosition] == newPayload.items[newItemPosition]
    }
}
