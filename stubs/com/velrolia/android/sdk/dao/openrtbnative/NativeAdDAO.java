// Stand-in for the ad SDK's NativeAdDAO (SDK core, not served here): a native ad read from the ad server's JSON; the stand-in reads no assets.
package com.velrolia.android.sdk.dao.openrtbnative;

import com.velrolia.android.sdk.dao.AdContainer;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NativeAdDAO implements AdContainer {
    public final JSONObject json;
    public final List<NativeAssetDAO> assets = new ArrayList<>();
    public final List<NativeEventTrackerDAO> eventTrackers = new ArrayList<>();
    public final JSONObject ext;

    public NativeAdDAO(JSONObject json) {
        this.json = json;
        this.ext = json.optJSONObject("ext");
    }
}
