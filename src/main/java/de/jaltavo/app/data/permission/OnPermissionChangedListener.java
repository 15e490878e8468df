package de.jaltavo.app.data.permission;

/**
 * Told when the member switches a permission: the saved one and the one now shown.
 */
public interface OnPermissionChangedListener {
    void onPermissionChanged(PbPermission oldPermission, PbPermission newPermission);
}
