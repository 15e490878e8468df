/*
 * Maps numeric codes to a coupon's viewed or not-viewed state, else UNDEFINED.
 */
package de.jaltavo.coupon.data.coupon.constants

enum class CouponViewStatus(val code: Int) {

    NON_VIEWED(1),
    VIEWED(2),

    UNDEFINED(-1);

    companion object{

        fun getByCode(code: Int) : CouponViewStatus{
            return values().firstOrNull { it.code == code } ?: UNDEFINED
        }

    }



}
