package de.jaltavo.coupon.data.coupon.constants

/**
 * Detailed information about how the coupon shall be accepted.
 *
 */
enum class AcceptanceType(val code: Int) {
    OFFLINE (1),     // Coupon can be redeemed offline. Code can be sent to collect partner
    ONLINE (2),      // Coupon can be redeemed online only. No redemption code can be displayed.
    BOTH (3),        // Coupon can be redeemed online. Redemption code can also be displayed.

    UNDEFINED(-1);

    companion object{

        /**
         * Never returns null: any code outside 1..3, such as 0 or 4, maps to UNDEFINED.
         */
        fun getByCode(code:Int) : AcceptanceType{
            return  values().firstOrNull { it.code == code } ?: UNDEFINED
        }

    }
}
