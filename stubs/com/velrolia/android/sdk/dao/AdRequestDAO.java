// Stand-in for the ad SDK's AdRequestDAO (SDK core, not served here): the request of one content unit.
package com.velrolia.android.sdk.dao;

import android.net.Uri;

public class AdRequestDAO {
    public final String contentUnitId;
    public final String userAgentString;

    public AdRequestDAO(String contentUnitId, String userAgentString) {
        this.contentUnitId = contentUnitId;
        this.userAgentString = userAgentString;
    }

    public Uri createRequestURI(String host) {
        return new Uri.Builder().scheme("https").authority(host).appendPath("tag").appendQueryParameter("wp_id", contentUnitId).build();
    }

    public String getUserAgentString() {
        return userAgentString;
    }
}
