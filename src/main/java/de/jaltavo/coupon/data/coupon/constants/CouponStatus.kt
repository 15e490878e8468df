package de.jaltavo.coupon.data.coupon.constants

/**
 * Actual statuses a coupon can take.
 */
enum class CouponStatus(val code: Int) {

    PUBLISHED(1),  // Coupon is published
    ACTIVATED(2),  // Coupon is activated
    REDEEMED(3),  // Coupon is redeemed

    REDEEMED_PENDING(4),  // Redeemed on POS, payback points not yet added

    PREVIEW(5), // Coupon is in mobile preview state, not yet published in Hub
    /**
     * Shares code 5 with PREVIEW. getByCode(5) returns PREVIEW because it is declared first, so
     * keep this order.
     */
    LAST_VALID_STATUS(5),

    UNDEFINED(-1);

    companion object{

        fun getByCode(code: Int) : CouponStatus{
            return  values().firstOrNull { it.code == code } ?: UNDEFINED
        }

    }
}
