package de.jaltavo.core.data.feed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One feed tile as stored by the feed. The id is 0 until the row is inserted; origin is not
 * stored and tells which screen built the tile.
 */
@Entity
data class TileItem(
    @ColumnInfo(name = "category_shortname") var tileCategoryShortName: String? = null,
    @ColumnInfo(name = "type_shortname") var tileTypeShortName: String? = null,
    var filter: String? = null,
    @ColumnInfo(name = "headline") var tileHeadline: String? = null,
    var score: Float = 0f,
    @Ignore var origin: Origin = Origin.FEED
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * The filter as it is sent with the tile tracking.
     */
    val trackingFilter: String?
        get() = filter
}
