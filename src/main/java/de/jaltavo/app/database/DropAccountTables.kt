/*
 * Removes both account tables in step 3 to 4; IF EXISTS lets the step pass when a table is
 * missing.
 */
package de.jaltavo.app.database

import androidx.sqlite.db.SupportSQLiteDatabase

object DropAccountTables : (SupportSQLiteDatabase) -> Unit {

    override fun invoke(database: SupportSQLiteDatabase) {
        database.execSQL("drop table IF EXISTS 'AccountBalance'")
        database.execSQL("drop table IF EXISTS 'AccountTransaction'")
    }
}
