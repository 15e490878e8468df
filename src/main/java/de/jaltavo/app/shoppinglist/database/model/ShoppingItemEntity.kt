package de.jaltavo.app.shoppinglist.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus

/**
 * Entity describing a single shopping list item
 */
@Entity
data class ShoppingItemEntity constructor(
	@PrimaryKey @ColumnInfo var itemId: Long?,
	@ColumnInfo var status: ShoppingItemStatus,
	@ColumnInfo var sortOrder: Long,
	@ColumnInfo var text: String) {
}
