/*
 * Maps numeric codes to offer types, with getByCode returning null when no type matches.
 */
package de.jaltavo.coupon.data.coupon.constants

/**
 * INT_BASEPOINTSOFFERTYPE
 */
enum class IncentivationOfferType(val code: Int) {
    FIXED_VALUE_AS_EXTRA_AMOUNT_IN_LOYALTY_CURRENCY(1),
    MULTIPLIER_OF_BASE_AMOUNT_IN_LOYALTY_CURRENCY(2),

    DISCOUNT_IN_LOYALTY_CURRENCY(3),
    DIRECT_PERCENTAGE_DISCOUNT(4),
    DIRECT_VALUE_DISCOUNT(5),
    DIRECT_ITEM_DISCOUNT(6);

    companion object {
        /**
         * The inferred return type is nullable, so for example getByCode(7) yields null.
         */
        fun getByCode(code: Int) = values().firstOrNull { it.code == code }
    }
}
