/*
 * A Room database at schema version 1 with ShoppingItemEntity as its only entity.
 * ShoppingItemStatusConverter is registered so status values are stored through it, and all access
 * goes through shoppingItemDao.
 */
package de.jaltavo.app.shoppinglist.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatusConverter
import de.jaltavo.app.shoppinglist.database.dao.ShoppingItemDao
import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

/**
 * The shopping list's own database (pb_shoppinglist.db).
 */
@Database(entities = [ShoppingItemEntity::class], version = 1)
@TypeConverters(ShoppingItemStatusConverter::class)
abstract class ShoppingListDatabase : RoomDatabase() {

    abstract val shoppingItemDao: ShoppingItemDao
}
