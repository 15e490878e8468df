/*
 * A Room DAO that stores jump history entries and reads back the most recent ones.
 */
package de.jaltavo.app.onlineshopping.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The shops the member jumped to, newest first.
 */
@Dao
interface JtsHistoryEntryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(jtsHistoryEntry: JtsHistoryEntry): Completable

    /**
     * Rows come newest first by rowid. A limit of 0 returns an empty list, and in SQLite a
     * negative limit means no limit.
     */
    @Query("SELECT * FROM JtsHistoryEntry ORDER BY rowid DESC LIMIT :limit")
    fun getRecent(limit: Int): Single<List<JtsHistoryEntry>>
}
