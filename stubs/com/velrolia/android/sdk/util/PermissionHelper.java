// Stand-in for the ad SDK's PermissionHelper (ADITION-style SDK core, not served here): whether the app holds a permission.
package com.velrolia.android.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionHelper {
    public static boolean hasPermission(Context ctx, String permission) {
        return ctx.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
