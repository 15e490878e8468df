/*
 * Maps numeric codes to realms, returning null for unknown codes.
 */
package de.jaltavo.coupon.data.coupon.constants

enum class Realm(val code: Int) {
    GLOBAL(1),
    DE(2);
    companion object {
        fun getByCode(code: Int): Realm? {
            return values().firstOrNull { it.code == code }
        }
    }
}
