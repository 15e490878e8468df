// Stand-in for the ad SDK's Page (ADITION-style SDK core, not served here): the screen that a set of ad views belongs to.
package com.velrolia.android.sdk;

public class Page {
}
