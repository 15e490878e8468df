// Stand-in for the ad SDK's NativeAssetDAO (SDK core, not served here): one asset of a native ad (an image and its link).
package com.velrolia.android.sdk.dao.openrtbnative;

public class NativeAssetDAO {
    public int id;
    public Image image;
    public Link link;

    public static class Image {
        public String url;
    }

    public static class Link {
        public String url;
    }
}
