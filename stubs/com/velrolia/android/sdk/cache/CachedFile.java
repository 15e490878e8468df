// Stand-in for the ad SDK's CachedFile (SDK core, not served here): a file kept by DriveCache.
package com.velrolia.android.sdk.cache;

public class CachedFile {
    private final byte[] data;

    public CachedFile(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
