/*
 * Room column mapping for CouponDisplayClassification: the constant is written as its integer code
 * and read back through getByCode, the same lookup the coupon converter uses.
 */
package de.jaltavo.coupon.database.converter.coupons

import androidx.room.TypeConverter
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponDisplayClassification

/**
 * Stores [CouponDisplayClassification] as its code.
 */
class CouponDisplayClassificationConverter {
    @TypeConverter
    fun fromCouponDisplayClassification(value: CouponDisplayClassification): Int = value.code

    @TypeConverter
    fun toCouponDisplayClassification(code: Int): CouponDisplayClassification = CouponDisplayClassification.getByCode(code)
}
