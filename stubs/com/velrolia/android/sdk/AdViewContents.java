// Stand-in for the ad SDK's AdViewContents (ADITION-style SDK core, not served here): what an AditionView shows and tells its state to.
package com.velrolia.android.sdk;

import android.graphics.Point;
import android.view.View;
import android.webkit.WebView;

public interface AdViewContents {
    void destroy();

    void signalReady();

    void completedHostCommand();

    void injectState(String state);

    void injectPlacementType(String placementType);

    void injectSupports(String feature);

    void injectMaxSize(Point maxSize);

    void injectScreenSize(Point screenSize);

    void injectScreenPosition(Point position, Point size);

    void injectDefaultPosition(Point position, Point size);

    void injectCurrentPosition(Point position, Point size);

    void injectHeading(float heading);

    void injectViewable(boolean viewable);

    void injectAttachedToWindowCount(int attachedCount);

    void injectVisibility(int visibleThresholdCount);

    void injectNetworkStatus(String networkStatus);

    void injectErrorEvent(String reason, String lastAction);

    void fireShakeEvent();

    boolean isNoBanner();

    WebView getWebView();

    View getView();

    void onResume();
}
