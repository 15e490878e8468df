/*
 * Adds one table for step 2 to 3 that keeps category data as TEXT by id; step 7 to 8 drops it.
 */
package de.jaltavo.app.database

import androidx.sqlite.db.SupportSQLiteDatabase

object CreateOnlineShoppingCategoryList : (SupportSQLiteDatabase) -> Unit {

    override fun invoke(database: SupportSQLiteDatabase) {
        database.execSQL("create table 'OnlineShoppingCategoryList' ('id' INTEGER not null,'category_data' TEXT,PRIMARY KEY(`id`))")
    }
}
