/*
 * Declares the Room database at schema version 2, with JtsHistoryEntry as its only entity and
 * OnlineShoppingDatabaseConverter for non-primitive columns. It also supplies the migration that
 * moves a version 1 database to the current schema.
 */
package de.jaltavo.app.onlineshopping.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import de.jaltavo.app.onlineshopping.data.dao.JtsHistoryEntryDao
import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry

@Database(
    entities = [
        JtsHistoryEntry::class,
    ],
    version = 2,
)
@TypeConverters(OnlineShoppingDatabaseConverter::class)
abstract class OnlineShoppingDatabase : RoomDatabase() {

    /**
     * Room provides the implementation of this accessor.
     */
    abstract fun getJtsHistoryEntryDao(): JtsHistoryEntryDao

    companion object {
        // Replaces the old access history table with the JTS history table
        fun provideUpgrade1To2(): Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows in the old table are dropped, not copied, so earlier history is lost on
                // upgrade.
                database.execSQL("drop table IF EXISTS 'AccessHistory'")
                // This schema must match what Room derives from JtsHistoryEntry (NOT NULL columns,
                // partner_short_name as primary key). Otherwise Room's schema check fails after
                // migrating.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'JtsHistoryEntry' (`partner_short_name` TEXT NOT NULL, `partner_display_name` TEXT NOT NULL, `keywords` TEXT NOT NULL, PRIMARY KEY(`partner_short_name`))")
            }
        }
    }
}
