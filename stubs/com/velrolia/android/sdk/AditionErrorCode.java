// Stand-in for the ad SDK's error codes (ADITION-style SDK core, not served here).
package com.velrolia.android.sdk;

public enum AditionErrorCode {
    NO_BANNER("No banner available"),
    REQUEST_ERROR("Ad request failed"),
    UNKNOWN_ERROR("Unknown error");

    public final String description;

    AditionErrorCode(String description) {
        this.description = description;
    }

    public String getName() {
        return name();
    }
}
