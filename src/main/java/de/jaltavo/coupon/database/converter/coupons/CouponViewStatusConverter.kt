/*
 * Room column mapping for CouponViewStatus: the constant is stored as its integer code and
 * restored through getByCode.
 */
package de.jaltavo.coupon.database.converter.coupons

import androidx.room.TypeConverter
import de.jaltavo.coupon.data.coupon.constants.CouponViewStatus

/**
 * Stores [CouponViewStatus] as its code.
 */
class CouponViewStatusConverter {
    @TypeConverter
    fun toIntFromCouponViewStatus(value: CouponViewStatus): Int = value.code

    @TypeConverter
    fun toCouponViewStatus(code: Int): CouponViewStatus = CouponViewStatus.getByCode(code)
}
