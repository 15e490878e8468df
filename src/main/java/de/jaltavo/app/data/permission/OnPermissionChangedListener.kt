package de.jaltavo.app.data.permission

/**
 * Told when the member switches a permission on screen, with the permission as saved and as it is now.
 */
interface OnPermissionChangedListener {
    fun onPermissionChanged(oldPermission: PbPermission, newPermission: PbPermission)
}
