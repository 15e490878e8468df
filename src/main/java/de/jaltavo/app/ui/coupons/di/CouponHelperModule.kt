/*
 * Provides CouponHelpingHandsManager, built from the shared preferences manager, the tracker
 * delegate and the remote config manager.
 */
package de.jaltavo.app.ui.coupons.di

import dagger.Module
import dagger.Provides
import de.jaltavo.app.ui.coupons.helpinghands.CouponHelpingHandsManager
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * Gives the coupon filter screen its helping hands manager.
 */
@Module
class CouponHelperModule {

    /**
     * This method has no scope annotation, so each injection gets a new manager.
     */
    @Provides
    fun provideCouponHelpingHandsManager(
        sharedPrefManager: SharedPrefManager,
        trackerDelegate: TrackerDelegate,
        remoteConfigManager: RemoteConfigManager
    ) = CouponHelpingHandsManager(sharedPrefManager, trackerDelegate, remoteConfigManager)
}
