package de.jaltavo.coupon.database

import androidx.room.Database
import androidx.room.RoomDatabase
import de.jaltavo.coupon.data.coupon.Coupon
import de.jaltavo.coupon.data.coupon.OriginalCoupon
import de.jaltavo.coupon.database.dao.CouponDao
import de.jaltavo.coupon.database.dao.OriginalCouponDao

/**
 * The coupons as shown (Coupon) and as the backend sent them (OriginalCoupon).
 */
@Database(entities = [Coupon::class, OriginalCoupon::class], version = 2)
abstract class CouponDatabase : RoomDatabase() {
    abstract fun couponDao(): CouponDao

    abstract fun originalCouponDao(): OriginalCouponDao
}
