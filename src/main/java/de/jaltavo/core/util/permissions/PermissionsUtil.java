package de.jaltavo.core.util.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks the system for device permissions on behalf of an activity and runs one of two callbacks
 * once the member has answered: the first when every permission is granted, the second otherwise.
 * The activity hands its results to {@link #onRequestPermissionsResult(String[], int[])}.
 */
public class PermissionsUtil {

    private static final int REQUEST_CODE = 8357;

    private final Activity activity;

    private Runnable onGranted;

    private Runnable onDenied;

    public PermissionsUtil(Activity activity) {
        this.activity = activity;
    }

    public void requestPermission(String permission, Runnable onGranted, Runnable onDenied) {
        requestPermissions(new String[]{ permission }, onGranted, onDenied);
    }

    public void requestPermissions(String[] permissions, Runnable onGranted, Runnable onDenied) {
        if (isGranted(permissions)) {
            // nothing to ask: the member gave them before
            onGranted.run();
            return;
        }
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        if (onGranted == null) {
            // not asked by this util
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Runnable callback = granted ? onGranted : onDenied;
        onGranted = null;
        onDenied = null;
        callback.run();
    }

    private boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
