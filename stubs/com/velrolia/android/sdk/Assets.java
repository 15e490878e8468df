// Stand-in for the ad SDK's Assets (SDK core, not served here): the bundled asset getters looked up by name; it holds none.
package com.velrolia.android.sdk;

public class Assets {
}
