// Stand-in for the ad SDK's NativeAdDAO (SDK core, not served here): a native ad read from the ad server's JSON.
package com.velrolia.android.sdk.dao.openrtbnative;

import com.velrolia.android.sdk.dao.AdContainer;

import org.json.JSONObject;

public class NativeAdDAO implements AdContainer {
    public final JSONObject json;

    public NativeAdDAO(JSONObject json) {
        this.json = json;
    }
}
