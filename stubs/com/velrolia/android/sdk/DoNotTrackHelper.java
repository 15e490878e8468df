// Stand-in for the ad SDK's DoNotTrackHelper (SDK core, not served here): no advertising id is read, so tracking counts as limited.
package com.velrolia.android.sdk;

import android.content.Context;

public class DoNotTrackHelper {

    public DoNotTrackHelper(Context context) {
    }

    public boolean isLimitedTrackingEnabled() {
        return true;
    }
}
