// Stand-in for the ad SDK's AditionView (ADITION-style SDK core, not served here): shows nothing and reports "no ad" to its listener.
package com.velrolia.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.velrolia.android.sdk.browser.AditionBrowser;
import com.velrolia.android.sdk.exception.AlreadyDestroyedException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class AditionView extends FrameLayout {
    private final String contentUnitId;
    private final String profileId;
    private final Map<String, String> profileTargetingKeys = new LinkedHashMap<>();
    private AditionBrowser browser;
    private AdViewListener adViewListener;
    private Page page;

    public AditionView(Context context, String contentUnitId, String profileId, boolean unused) {
        super(context);
        this.contentUnitId = contentUnitId;
        this.profileId = profileId;
    }

    public void addProfileTargetingKey(String key, String value) {
        profileTargetingKeys.put(key, value);
    }

    public void setBrowser(AditionBrowser browser) {
        this.browser = browser;
    }

    public void setAdViewListener(AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public AdViewListener getAdViewListener() {
        return adViewListener;
    }

    public int getAditionViewID() {
        return getId();
    }

    public String getUserAgent() {
        return System.getProperty("http.agent");
    }

    /** Shows the contents once they have loaded. */
    public void contentsViewReady(AdViewContents contents) {
        removeAllViews();
        addView(contents.getView());
    }

    /** There is no ad server here: the listener hears "no banner", later on the main thread as from a real request. */
    public void execute() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adViewListener != null) {
                adViewListener.onAdSDKError(AditionErrorCode.NO_BANNER, AditionErrorCode.NO_BANNER.description);
            }
        });
    }

    private boolean destroyed;

    /** No ad is shown, so there is nothing to open; a destroyed view refuses the call. */
    public void click() throws AlreadyDestroyedException {
        if (destroyed) {
            throw AlreadyDestroyedException.forMethodCalled("click");
        }
    }

    public void destroy() {
        destroyed = true;
        adViewListener = null;
        removeAllViews();
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("contentUnitId", contentUnitId);
            json.put("profileId", profileId);
            json.put("profileTargeting", new JSONObject(profileTargetingKeys));
        } catch (JSONException e) {
            // the keys are fixed and non-null
        }
        return json;
    }
}
