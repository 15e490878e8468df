// Stand-in for the ad SDK's AdContainer (SDK core, not served here): an ad answered by the ad server.
package com.velrolia.android.sdk.dao;

public interface AdContainer {
}
