/*
 * Maps each coupon display classification to an integer code; UNDEFINED uses -1.
 */
package de.jaltavo.core.api.data

public enum class CouponDisplayClassification(public val `value`: Int) {
  STANDARD(1),
  HERO(2),
  E_SUPPLEMENT(3),
  GOLDEN(4),
  LAST_VALID_STATUS(4),
  UNDEFINED(-1),
}
