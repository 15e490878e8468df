/*
 * Lets a caller choose which permission type the entitlement checks read.
 */
package de.jaltavo.app.entitlement

import de.jaltavo.app.ui.feed.permission.PbPermissionType

interface EntitlementSetting {
    fun getPermissionType() : PbPermissionType
}
