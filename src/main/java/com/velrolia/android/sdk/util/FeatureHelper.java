/*
 * Reports which rich media features the device offers as one string of single-quoted names. A
 * fixed baseline is always present, then names are appended in a fixed order. The checks are
 * granted permissions, the presence of gyroscope and magnetic field sensors, the GPS system
 * feature and whether any activity can insert calendar events. hasGPS and hasSystemFeature expose
 * the same hardware and permission checks on their own.
 */
package com.velrolia.android.sdk.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.CalendarContract;

import app.tracking.AppHelpers;

public class FeatureHelper {
    /**
     * Returns the supported features as a comma-separated list of quoted names, e.g.
     * 'level-1','level-2','audio','video','screen','network','map','orientation',
     * 'shake','tilt','phone','camera','rotation','heading','location','email','sms','calendar'
     */
    public static String getSupports(final Context ctx) {
        // Names are separated by a comma and a space, so every later append starts with ", " to
        // keep that format.
        String result = "'level-1', 'level-2', 'audio', 'video', 'screen', 'network', 'map', "
                + "'orientation', 'shake', 'tilt'";

        // checkCallingOrSelfPermission also counts permissions held by this app itself, not only
        // by a calling process.
        boolean hasPhone = ctx
                .checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        if (hasPhone) {
            result = AppHelpers.concatPlain(result, ", 'phone'");
        }

        boolean hasCamera = ctx
                .checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (hasCamera) {
            result = AppHelpers.concatPlain(result, ", 'camera'");
        }

        SensorManager sensorManager = (SensorManager) ctx
                .getSystemService(Context.SENSOR_SERVICE);
        // Rotation is offered only when a gyroscope exists; no other sensor is considered.
        boolean gyro = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null;
        boolean rotation = gyro;
        if (rotation) {
            result = AppHelpers.concatPlain(result, ", 'rotation'");
        }

        boolean compass = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null;

        if (compass) {
            result = AppHelpers.concatPlain(result, ", 'heading'");
        }

        boolean coarseLocation = ctx
                .checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean fineLocation = ctx
                .checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean locationFeature = FeatureHelper
                .hasSystemFeature(ctx, "android.hardware.location.gps");
        // Coarse permission alone is enough, while fine permission also needs GPS hardware; for
        // example fine granted, no GPS and no coarse leaves 'location' out.
        if (coarseLocation || (fineLocation && locationFeature)) {
            result = AppHelpers.concatPlain(result, ", 'location'");
        }

        // Appended unconditionally, with no permission or intent check.
        result = AppHelpers.concatPlain(result, ", 'email'");

        boolean hasSMS = ctx
                .checkCallingOrSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED;
        if (hasSMS) {
            result = AppHelpers.concatPlain(result, ", 'sms'");
        }

        PackageManager packageManager = ctx.getPackageManager();
        Intent calendarIntent = new Intent();
        calendarIntent.setAction(Intent.ACTION_INSERT);
        calendarIntent.setData(CalendarContract.Events.CONTENT_URI);
        // The calendar is reported when at least one activity resolves an insert intent on the
        // events URI; flag 0 applies no extra query filter.
        boolean calendar = packageManager
                .queryIntentActivities(calendarIntent, 0).isEmpty() == false;
        if (calendar) {
            result = AppHelpers.concatPlain(result, ", 'calendar'");
        }

        return result;
    }

    /**
     * Both conditions are required: GPS hardware and fine location permission as reported by
     * PermissionHelper.
     */
    public static boolean hasGPS(Context ctx) {
        return FeatureHelper.hasSystemFeature(ctx, "android.hardware.location.gps") &&
                PermissionHelper.hasPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasSystemFeature(final Context ctx, final String featureName) {
        PackageManager pm = ctx.getPackageManager();
        // A null PackageManager yields false instead of an exception.
        return pm != null && pm.hasSystemFeature(featureName);
    }
}
