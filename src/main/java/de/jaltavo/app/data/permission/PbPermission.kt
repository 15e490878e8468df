package de.jaltavo.app.data.permission

import de.jaltavo.app.ui.feed.permission.PbPermissionType

/**
 * A consent or newsletter permission of the member and its subscription status (1 subscribed, 0 not,
 * -1 unknown). Two permissions are equal when type and status are.
 */
data class PbPermission(val type: PbPermissionType, var subscriptionStatus: Int)
