// Stand-in for the Adjust SDK's event (com.adjust.sdk:adjust-android): a token with partner parameters.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    final String eventToken;
    final Map<String, String> partnerParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addPartnerParameter(String key, String value) {
        partnerParameters.put(key, value);
    }
}
