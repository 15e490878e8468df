// Stand-in for the Adjust SDK's instance (com.adjust.sdk:adjust-android): keeps its config and mode, sends nothing.
package com.adjust.sdk;

public class AdjustInstance {
    private AdjustConfig config;
    private boolean offlineMode;

    public void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public void setOfflineMode(boolean enabled) {
        offlineMode = enabled;
    }

    public void trackEvent(AdjustEvent event) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
