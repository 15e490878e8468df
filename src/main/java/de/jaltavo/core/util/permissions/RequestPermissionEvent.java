package de.jaltavo.core.util.permissions;

import android.Manifest;

/**
 * Posted on the EventBus to ask the shown screen for a device permission. type: 0 enable
 * bluetooth, 1 collect location, 2 open the app settings, 3 request the location permission.
 */
public class RequestPermissionEvent {
    public final Class<?> requester;
    public final int type;
    public final String permission = Manifest.permission.ACCESS_FINE_LOCATION;
    public final String[] permissions = { permission };

    public RequestPermissionEvent(Class<?> requester, int type) {
        this.requester = requester;
        this.type = type;
    }

    @Override
    public String toString() {
        return "RequestPermissionEvent{requester=" + requester + ", type=" + type + "}";
    }
}
