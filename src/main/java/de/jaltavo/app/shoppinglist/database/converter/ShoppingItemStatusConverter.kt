/*
 * Room calls toInt when it writes a status and fromInt when it reads one back, so the two
 * functions must stay inverse.
 */
package de.jaltavo.app.shoppinglist.database.converter

import androidx.room.TypeConverter

/**
 * Stores a [ShoppingItemStatus] as its code.
 */
object ShoppingItemStatusConverter {

    @JvmStatic
    @TypeConverter
    fun toInt(status: ShoppingItemStatus): Int = status.code

    @JvmStatic
    @TypeConverter
    fun fromInt(code: Int): ShoppingItemStatus = ShoppingItemStatus.fromCode(code)
}
