package de.jaltavo.coupon.data.coupon

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A coupon list item as the backend sent it, kept as JSON in [data].
 */
@Entity
class OriginalCoupon {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "coupon_id")
    var couponID: String? = null

    @ColumnInfo(name = "coupon_data")
    var data: String? = null
}
