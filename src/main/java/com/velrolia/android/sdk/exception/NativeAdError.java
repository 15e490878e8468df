/*
 * Checked exception for malformed native ad assets, whose factory methods build the message from
 * an asset id or from an expected and actual asset count.
 */
package com.velrolia.android.sdk.exception;

import app.tracking.AppHelpers;

public class NativeAdError extends Exception {
    public NativeAdError(String msg) {
        super(msg);
    }

    public static NativeAdError forExpectedLinkInAsset(int assetId) {
        return new NativeAdError(AppHelpers.concatIntString(
                "Expected link in asset with id ",
                assetId,
                "!"));
    }

    public static NativeAdError forExpectedImageAsset(int assetId) {
        return new NativeAdError(AppHelpers.concatIntString(
                "Expected image asset with id ",
                assetId,
                "!"));
    }

    /**
     * Plain string concatenation, for example expected 3 and actual 2 gives "Expected 3 assets,
     * got 2!".
     */
    public static NativeAdError forInvalidAssetCount(int expected, int actual) {
        return new NativeAdError("Expected " + expected + " assets, got " + actual + "!");
    }
}
