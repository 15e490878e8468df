/*
 * Step 7 to 8 drops the remaining original-data tables, EventDetail and
 * OnlineShoppingCategoryList; IF EXISTS keeps a missing table from failing the step.
 */
package de.jaltavo.app.database

import androidx.sqlite.db.SupportSQLiteDatabase

object DropEventAndOriginalTables : (SupportSQLiteDatabase) -> Unit {

    override fun invoke(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS 'EventDetail'")
        database.execSQL("DROP TABLE IF EXISTS 'OnlineShoppingCategoryList'")
        database.execSQL("DROP TABLE IF EXISTS 'OriginalFeaturedShopList'")
        database.execSQL("DROP TABLE IF EXISTS 'OriginalPartnerDetail'")
        database.execSQL("DROP TABLE IF EXISTS 'OriginalPartnerList'")
    }
}
