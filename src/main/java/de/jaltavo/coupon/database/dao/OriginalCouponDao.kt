/*
 * Gives Room access to the stored backend coupons: look one up by coupon id, insert a batch, or
 * clear the table.
 */
package de.jaltavo.coupon.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import de.jaltavo.coupon.data.coupon.OriginalCoupon
import io.reactivex.Maybe

@Dao
interface OriginalCouponDao {
    @Query("select * from OriginalCoupon where coupon_id = :couponId limit 1")
    fun getCoupon(couponId: String): Maybe<OriginalCoupon>

    /**
     * Uses the default conflict strategy, which aborts on a conflict.
     */
    @Insert
    fun insert(coupons: List<OriginalCoupon>)

    @Query("delete from OriginalCoupon")
    fun delete(): Int
}
