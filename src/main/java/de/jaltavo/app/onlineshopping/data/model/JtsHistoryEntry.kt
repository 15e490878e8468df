/*
 * Room entity for one history row, keyed by partner short name, with keywords stored as one
 * converted text column.
 */
package de.jaltavo.app.onlineshopping.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class JtsHistoryEntry(
    @ColumnInfo(name = "partner_short_name")
    @PrimaryKey
    val partnerShortName: String,
    @ColumnInfo(name = "partner_display_name")
    val partnerDisplayName: String,
    @ColumnInfo(name = "keywords")
    val keywords: List<String>,
)
