// Stand-in for the ad SDK's browser hook (ADITION-style SDK core, not served here): opens an ad's landing page.
package com.velrolia.android.sdk.browser;

public interface AditionBrowser {
    void openBrowserForAd(String url);
}
