/*
 * Maps numeric codes to the keys of coupon content entries, with getByCode returning null when a
 * code has no key.
 */
package de.jaltavo.coupon.data.coupon.constants

enum class ContentSetKey(val code: Int) {

    COUPON_REDEMPTION(1),
    COUPON_REDEMPTION_SHORT(2),
    PARTNER_LOGOID(3),
    FMCG_LOGOID(4),
    TREATMENT_HEADLINE(5),
    TREATMENT_SUBLINE(6),
    TREATMENT_TEXT(7),
    REMARK_ON_POINTS_RATING(8),
    COUPON_COMBINATIONS(9),
    REMARK_ON_COUPON_VALIDITY(10),
    PARTNER_SPECIFIC_REMARKS(11),
    ESCAPE_CLAUSE(12),
    ONLINE_SHOP_URL(13),
    PARTNER_DISPLAY_NAME(14),
    ALTERNATIVE_REDEMPTION_CHANNEL(15),
    CONTACT_EMAIL(16),
    PHONE_NUMBER(17),
    MCC_LOGOID(18),
    HERO_IMAGE_ID(19),
    /**
     * Code 20 is skipped, and so are 25 to 29 before PARTNER_SHORT_NAME, so getByCode(20) or
     * getByCode(27) returns null.
     */
    EBEILEGER_IMAGE_ID(21),
    LANDING_PAGE(22),
    BTN_LABEL_NOT_ACTIVATED(23),
    BTN_LABEL_ACTIVATED(24),

    PARTNER_SHORT_NAME(30),
    BUSINESS_UNIT_SHORT_NAME(31),
    BRANCH_SHORT_NAME(32),
    EXTERNAL_CODENUMBER(33),
    EXPLANATION(34);


    companion object {
        /**
         * Unlike enums here with an UNDEFINED entry, callers must handle the null result for
         * unknown codes.
         */
        fun getByCode(code: Int): ContentSetKey? {
            return values().firstOrNull { it.code == code }
        }
    }
}
