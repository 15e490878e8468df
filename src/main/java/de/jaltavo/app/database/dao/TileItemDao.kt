/*
 * Room access to the tile table: insert a batch that replaces rows on an id clash, delete one tile
 * by its primary key, read all tiles, or clear the table.
 */
package de.jaltavo.app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jaltavo.core.data.feed.TileItem
import io.reactivex.Maybe

/**
 * The feed tiles of the last feed structure that was loaded.
 */
@Dao
interface TileItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<TileItem>): LongArray

    @Delete
    fun deleteItem(item: TileItem): Int

    @Query("select * from TileItem")
    fun loadAll(): Maybe<List<TileItem>>

    @Query("delete from TileItem")
    fun delete(): Int
}
