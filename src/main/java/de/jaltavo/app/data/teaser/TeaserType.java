/*
 * Enum of teaser kinds, each paired with the short name the backend uses. fromValue maps a short
 * name back to its constant, and getValue returns it.
 */
package de.jaltavo.app.data.teaser;

import de.jaltavo.core.common.internal.util.StringUtils;

public enum TeaserType {
    CAMPAIGN("campaign_teaser"),
    GENERIC("generic_teaser"),
    LCM("lcm_teaser"),
    ONLINE_SHOPPING("online_shopping_teaser"),
    PAY("pay_teaser"),
    REWARDS("reward_teaser"),
    /**
     * UNKNOWN is the fallback of fromValue. Blank input returns before the loop, so no lookup ever
     * reaches UNKNOWN by matching its value.
     */
    UNKNOWN("");

    private final String mTeaserType;

    TeaserType(String teaserType) {
        this.mTeaserType = teaserType;
    }

    /**
     * Matching is exact and case-sensitive; null, blank or unknown input returns UNKNOWN.
     */
    public static TeaserType fromValue(String value) {
        if (StringUtils.isNullOrBlank(value)) {
            return UNKNOWN;
        }
        for (TeaserType teaserType : values()) {
            if (teaserType.mTeaserType.equals(value)) {
                return teaserType;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return mTeaserType;
    }
}
