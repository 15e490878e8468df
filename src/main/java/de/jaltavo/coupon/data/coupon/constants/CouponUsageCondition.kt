/*
 * Maps numeric codes to the ways a coupon is used, falling back to UNDEFINED.
 */
package de.jaltavo.coupon.data.coupon.constants

/**
 * Describes how to use a coupon.
 */
enum class CouponUsageCondition(val code: Int) {
    ACTIVATE_FIRST(1),

    REGISTER_AT_POS(2),

    PREREGISTERED(3),

    /**
     * Shares code 3 with PREREGISTERED; since firstOrNull scans in declaration order, getByCode(3)
     * always returns PREREGISTERED.
     */
    LAST_VALID_CONDITION(3),

    UNDEFINED(-1);

    companion object{

        fun getByCode(code: Int) : CouponUsageCondition{
            return values().firstOrNull { it.code == code } ?: UNDEFINED
        }

    }
}
