// Stand-in for the ad SDK's AdViewListener (ADITION-style SDK core, not served here): what an ad view reports.
package com.velrolia.android.sdk;

public interface AdViewListener {
    void beforeAdSDKEvent(String name);

    void onAdClicked();

    void onAdFiredEvent(String name, String value);

    void onAdLoaded();

    void onAdSDKError(AditionErrorCode errorCode, String message);

    void onAdSDKEvent(String name, String value);
}
