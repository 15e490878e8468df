/*
 * Room access to the teaser table: insert a batch, read back the teasers saved under one key,
 * clear the whole table, or count the teasers of one type.
 */
package de.jaltavo.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem
import io.reactivex.Maybe

/**
 * The teasers of the feed, stored under the key they were loaded for.
 */
@Dao
interface TeaserListItemDao {

    /**
     * REPLACE overwrites any row with the same id, and the returned array holds the row ids in
     * input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<TeaserListItem>): LongArray

    @Query("select * from TeaserListItem where saving_key = :savingKey")
    fun findBySavingKey(savingKey: String): Maybe<List<TeaserListItem>>

    @Query("delete from TeaserListItem")
    fun delete(): Int

    @Query("select count(*) from TeaserListItem where teaser_type_short_name = :teaserTypeShortName")
    fun countByTeaserTypeShortName(teaserTypeShortName: String): Long
}
