package de.jaltavo.app.database

import androidx.sqlite.db.SupportSQLiteDatabase

object ClearOriginalLists : (SupportSQLiteDatabase) -> Unit {

    override fun invoke(database: SupportSQLiteDatabase) {
        // Do not drop, but clear the original list tables.
        database.execSQL("delete from 'OriginalFeaturedShopList'")
        // Rows go but the tables stay, so later inserts still work.
        database.execSQL("delete from 'OriginalPartnerList'")
    }
}
