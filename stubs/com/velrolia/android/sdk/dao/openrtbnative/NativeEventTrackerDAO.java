// Stand-in for the ad SDK's NativeEventTrackerDAO (SDK core, not served here): a URL that a native ad calls on an event.
package com.velrolia.android.sdk.dao.openrtbnative;

public class NativeEventTrackerDAO {
    public Event event;
    public String url;

    public enum Event {
        IMPRESSION, VIEWABLE_MRC50, VIEWABLE_MRC1
    }
}
