/*
 * Room column mapping for AcceptanceType: the constant's code is written, and a stored code is
 * read back through getByCode.
 */
package de.jaltavo.coupon.database.converter.coupons

import androidx.room.TypeConverter
import de.jaltavo.coupon.data.coupon.constants.AcceptanceType

/**
 * Stores [AcceptanceType] as its code.
 */
class AcceptanceTypeConverter {
    /**
     * A null value is written as UNDEFINED's code.
     */
    @TypeConverter
    fun toIntFromAcceptanceType(value: AcceptanceType?): Int = (value ?: AcceptanceType.UNDEFINED).code

    @TypeConverter
    fun toAcceptanceType(code: Int): AcceptanceType = AcceptanceType.getByCode(code)
}
