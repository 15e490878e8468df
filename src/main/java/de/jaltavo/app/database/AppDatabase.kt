package de.jaltavo.app.database

import androidx.room.Database
import androidx.room.RoomDatabase
import de.jaltavo.app.database.dao.TeaserListItemDao
import de.jaltavo.app.database.dao.TileItemDao
import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem
import de.jaltavo.core.data.feed.TileItem

/**
 * The app's own database, "app.db": the feed tiles and teasers. Older versions are brought up to
 * date by the migrations of [AppDatabaseMigrationUtil].
 */
@Database(entities = [TileItem::class, TeaserListItem::class], version = AppDatabase.VERSION, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun tileDao(): TileItemDao

    abstract fun tileTypeDao(): TeaserListItemDao

    companion object {
        const val VERSION = 8
    }
}
