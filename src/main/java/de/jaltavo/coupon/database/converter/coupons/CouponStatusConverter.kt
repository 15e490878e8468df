/*
 * Room column mapping for CouponStatus: the constant is written as its integer code and restored
 * with getByCode.
 */
package de.jaltavo.coupon.database.converter.coupons

import androidx.room.TypeConverter
import de.jaltavo.coupon.data.coupon.constants.CouponStatus

/**
 * Stores [CouponStatus] as its code.
 */
class CouponStatusConverter {
    @TypeConverter
    fun toIntFromCouponStatus(value: CouponStatus): Int = value.code

    @TypeConverter
    fun toCouponStatus(code: Int): CouponStatus = CouponStatus.getByCode(code)
}
