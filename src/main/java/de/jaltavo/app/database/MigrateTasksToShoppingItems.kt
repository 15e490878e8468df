/*
 * Step 4 to 5 copies every Task row into shopping item entities, inserts them through the shopping
 * list DAO and only then drops List and Task.
 */
package de.jaltavo.app.database

import androidx.sqlite.db.SupportSQLiteDatabase
import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus
import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

class MigrateTasksToShoppingItems(
    private val util: AppDatabaseMigrationUtil,
) : (SupportSQLiteDatabase) -> Unit {

    override fun invoke(database: SupportSQLiteDatabase) {
        // migrate data
        val cursor = database.query("SELECT * from Task")

        val items = mutableListOf<ShoppingItemEntity>()

        // On an empty table, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is inserted.
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            // SELECT * is read by position, so indexes 2, 3 and 4 must be the text, the status
            // code and the position in Task's column order.
            val itemText = cursor.getString(2)
            val taskStatus = cursor.getInt(3)
            val status = ShoppingItemStatus.fromCode(taskStatus)
            val position = cursor.getLong(4)

            items += ShoppingItemEntity(
                null,
                status,
                position,
                itemText
            )

            cursor.moveToNext()
        }
        cursor.close()

        //insert items into new table
        util.shoppingListDatabase.shoppingItemDao.insert(items)

        // delete old tables
        database.execSQL("drop table 'List'")
        // A plain drop, so if Task is missing the step fails; it runs after the insert so that the
        // rows are copied first.
        database.execSQL("drop table 'Task'")
    }
}
