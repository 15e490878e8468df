/*
 * Holds feed settings. Callers must supply only the permission handler type and the profiling-tile
 * flag.
 */
package de.jaltavo.app.ui.feed

import de.jaltavo.app.ui.feed.permission.PbPermissionType

data class FeedConfig(
    val backendPermissionHandlerType: PbPermissionType?,
    val goUnlimited: Boolean = false,
    val shouldRemoveProfilingConsentTile: Boolean,
    val isTileVisibilityTrackingDisabled: Boolean = true,
)
