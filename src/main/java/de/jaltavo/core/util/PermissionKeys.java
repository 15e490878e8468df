package de.jaltavo.core.util;

/**
 * Keys under which the app remembers that it has asked for a device permission.
 */
public enum PermissionKeys {
    GEO,
    BLUETOOTH
}
