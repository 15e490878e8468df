/*
 * Room column mapping for CouponUsageCondition: the constant's integer code is stored, and
 * getByCode turns a stored code back into a constant.
 */
package de.jaltavo.coupon.database.converter.coupons

import androidx.room.TypeConverter
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition

/**
 * Stores [CouponUsageCondition] as its code.
 */
class CouponUsageConditionConverter {
    @TypeConverter
    fun fromCouponUsageCondition(value: CouponUsageCondition): Int = value.code

    @TypeConverter
    fun toCouponUsageCondition(code: Int): CouponUsageCondition = CouponUsageCondition.getByCode(code)
}
