// Stand-in for the ad SDK's AdDAO (SDK core, not served here): an image ad read from the ad server's JSON.
package com.velrolia.android.sdk.dao;

import org.json.JSONObject;

public class AdDAO implements AdContainer {
    public final JSONObject json;

    public AdDAO(JSONObject json) {
        this.json = json;
    }
}
