// Stand-in for the ad SDK's file cache (ADITION-style SDK core, not served here): the cache folder and size set on it; ads are never loaded, so nothing is cached.
package com.velrolia.android.sdk.cache;

public class DriveCache {
    private static final DriveCache instance = new DriveCache();

    private String path;
    private long size;

    public static DriveCache getInstance() {
        return instance;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void clear() {
    }
}
