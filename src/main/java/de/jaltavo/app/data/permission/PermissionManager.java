package de.jaltavo.app.data.permission;

import de.jaltavo.app.ui.feed.permission.BackendPermissionHandler;
import de.jaltavo.app.ui.feed.permission.DevicePermissionHandler;

/**
 * The feed's permission tiles: the device permissions (location, bluetooth, push, biometrics) and the
 * consents kept by the backend.
 */
public class PermissionManager {
    public final BackendPermissionHandler backendPermissionHandler;
    public final DevicePermissionHandler devicePermissionHandler;

    public PermissionManager(BackendPermissionHandler backendPermissionHandler, DevicePermissionHandler devicePermissionHandler) {
        this.backendPermissionHandler = backendPermissionHandler;
        this.devicePermissionHandler = devicePermissionHandler;
    }
}
