/*
 * Holds fixed values shared across the SDK: version and API numbers, the ad server scheme and
 * host, the error reporting endpoint, the preferences name, two log tags, ad event names, eight
 * Android permission names and one shared lock object.
 */
package com.velrolia.android.sdk;

public class Constants {

    public static final int VERSION_NUMBER = 56;
    public static final int ADSDK_API = 6;

    public static final String ADSERVER_SCHEME = "https";
    public static final String ADSERVER_HOSTNAME = "adsdk.adfarm1.velrolia.com";
    public static final String ERROR_REPORTING_URL = "https://diag.adfarm1.velrolia.com";

    public static final String PREFS = "adition.sdk.prefs";

    /**
     * A single static instance for the whole process, so all code that synchronizes on it runs
     * those blocks one at a time.
     */
    public static final Object HTTP_LOCK = new Object();

    public static final String LOG_TAG = "AdSDK";

    public static final String LOG_TAG_CONSOLE = "AdSDKConsoleLog";

    public static final String EVENT_BANNER_RECEIVED = "banner_received";
    public static final String EVENT_AD_SHOW = "ad_show";
    public static final String EVENT_AD_EXPAND = "ad_expand";
    public static final String EVENT_AD_RESIZE = "ad_resize";
    public static final String EVENT_AD_CLOSE = "ad_close";

    /**
     * Manifest permission strings, held as plain names.
     */
    public static final String[] POSSIBLE_PERMISSIONS = {
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.CALL_PHONE",
            "android.permission.CAMERA",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.SEND_SMS",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
}
