/*
 * Maps numeric codes to how often a coupon may be used, null when unknown.
 */
package de.jaltavo.coupon.data.coupon.constants

/**
 * INT_USAGETYPE
 *
 */
enum class UsageType(val code: Int /* INT_USAGETYPE */) {
    ONCE(1),
    MULTIPLE_UNLIMITED(2),
    MULTIPLE_LIMITED(3);

    companion object {
        fun getByCode(code: Int) = values().firstOrNull { it.code == code }
    }
}
