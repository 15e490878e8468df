/*
 * Room column mapping for BranchSpecific: the constant's integer code goes into the column, and
 * getByCode turns it back into a constant.
 */
package de.jaltavo.coupon.database.converter.coupons

import androidx.room.TypeConverter
import de.jaltavo.coupon.data.coupon.constants.BranchSpecific

/**
 * Stores [BranchSpecific] as its code.
 */
class BranchSpecificConverter {
    @TypeConverter
    fun toIntFromCouponStatus(value: BranchSpecific): Int = value.code

    @TypeConverter
    fun toCouponStatus(code: Int): BranchSpecific = BranchSpecific.getByCode(code)
}
