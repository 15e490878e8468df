// Stand-in for the ad SDK's file cache (ADITION-style SDK core, not served here): the cache folder and size set on it; files are kept in memory.
package com.velrolia.android.sdk.cache;

public class DriveCache {
    private static final DriveCache instance = new DriveCache();

    private final java.util.Map<String, CachedFile> files = new java.util.concurrent.ConcurrentHashMap<>();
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
        files.clear();
    }

    public CachedFile find(String url) {
        return files.get(url);
    }

    public void put(String url, byte[] data) {
        files.put(url, new CachedFile(data));
    }
}
