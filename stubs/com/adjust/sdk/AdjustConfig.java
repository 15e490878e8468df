// Stand-in for the Adjust SDK's config (com.adjust.sdk:adjust-android): the values set on it.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    final Context context;
    final String appToken;
    final String environment;
    OnAttributionChangedListener onAttributionChangedListener;
    Boolean eventBufferingEnabled;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        onAttributionChangedListener = listener;
    }

    public void setEventBufferingEnabled(Boolean enabled) {
        eventBufferingEnabled = enabled;
    }
}
