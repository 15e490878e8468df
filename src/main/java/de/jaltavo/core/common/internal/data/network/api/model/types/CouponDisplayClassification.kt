/*
 * Maps integer codes to display classifications; getByCode scans values() in declaration order, so
 * code 4 yields GOLDEN, never LAST_VALID_STATUS, and any unknown code yields UNDEFINED.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types

enum class CouponDisplayClassification(val code: Int) {
    STANDARD(1),
    HERO(2),
    ESUPPLEMENT(3),
    GOLDEN(4),
    LAST_VALID_STATUS(4),
    UNDEFINED(-1);

    companion object {
        fun getByCode(code: Int): CouponDisplayClassification {
            for (ocs in values()) {
                if (ocs.code == code) {
                    return ocs
                }
            }
            return UNDEFINED
        }
    }
}
