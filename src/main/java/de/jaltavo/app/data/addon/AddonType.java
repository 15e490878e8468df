/*
 * Maps addon identifier strings to enum constants, returning UNKNOWN for null, blank or unmatched
 * input, and exposes each constant's string through getValue().
 */
package de.jaltavo.app.data.addon;

import de.jaltavo.core.common.internal.util.StringUtils;

public enum AddonType {
    LOCATION("app_geolocation_permission"),
    BLUETOOTH("app_bluetooth_activation"),
    PUSH("app_push_permission"),
    FINGERPRINT("reauthentification"),
    PERCENTILE("percentile"),
    UNKNOWN("");

    private final String mAddonType;

    AddonType(String addonType) {
        this.mAddonType = addonType;
    }

    public static AddonType fromValue(String value) {
        if (StringUtils.isNullOrBlank(value)) {
            return UNKNOWN;
        }
        // Linear scan with an exact, case-sensitive match: "percentile" yields PERCENTILE, while
        // "Percentile" falls through to UNKNOWN.
        for (AddonType addonType : values()) {
            if (addonType.mAddonType.equals(value)) {
                return addonType;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return mAddonType;
    }
}
