// Stand-in for the Adjust SDK's attribution (com.adjust.sdk:adjust-android): where an install came from.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
