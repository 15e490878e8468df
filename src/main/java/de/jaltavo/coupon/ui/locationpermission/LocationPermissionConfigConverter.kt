package de.jaltavo.coupon.ui.locationpermission

import android.content.Context
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager

/**
 * Reads the location permission layer's numbers from the remote config; a missing or unreadable
 * value counts as zero.
 */
object LocationPermissionConfigConverter {

    @JvmStatic
    fun parseFromRemoteConfig(context: Context, remoteConfigManager: RemoteConfigManager) = LocationPermissionConfig(
        activatedCouponsX = remoteConfigManager.getString("location_permission_activated_coupons_x").toIntOrNull() ?: 0,
        activatedCouponsY = remoteConfigManager.getString("location_permission_activated_coupons_y").toIntOrNull() ?: 0,
        timespanZ = remoteConfigManager.getString("location_permission_timespan_z").toIntOrNull() ?: 0,
        timespanT = remoteConfigManager.getString("location_permission_timespan_t").toIntOrNull() ?: 0
    )
}
