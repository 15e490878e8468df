// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served here): its default instance.
package com.adjust.sdk;

public class Adjust {
    private static AdjustInstance defaultInstance;

    public static synchronized AdjustInstance getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new AdjustInstance();
        }
        return defaultInstance;
    }
}
