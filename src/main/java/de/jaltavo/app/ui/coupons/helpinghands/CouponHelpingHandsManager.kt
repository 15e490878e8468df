package de.jaltavo.app.ui.coupons.helpinghands

import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * The coupon screens' helping hands (first-use hints); their show count is kept in the shared
 * preferences.
 */
class CouponHelpingHandsManager(
    @JvmField val sharedPrefManager: SharedPrefManager,
    trackerDelegate: TrackerDelegate,
    remoteConfigManager: RemoteConfigManager
)
