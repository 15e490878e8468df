/*
 * Dagger module that provides AditionWrapper from its eleven dependencies, passing the Application
 * in as the wrapper's Context.
 */
package de.jaltavo.app.adition

import android.app.Application

import dagger.Module
import dagger.Provides

import de.jaltavo.app.ad.AdConfig
import de.jaltavo.app.ad.interactor.GetAdvertisementsInteractor
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.interactor.GetPercentileInteractor
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker
import de.jaltavo.core.user.UserManager
import de.jaltavo.coupon.data.coupon.CouponManager

@Module
internal object AdvertisementModule {
    /**
     * Has no scope annotation, so Dagger builds a new wrapper for each request of this binding.
     */
    @Provides
    fun provideAditionWrapper(
        application: Application, userManager: UserManager, couponManager: CouponManager, userContextManager: UserContextManager,
        trackerDelegate: TrackerDelegate, firebaseAnalyticsTracker: FirebaseAnalyticsTracker, navigator: Navigator, buildVersion: BuildVersion,
        getAdvertisementsInteractor: GetAdvertisementsInteractor, getPercentileInteractor: GetPercentileInteractor, adConfig: RuntimeConfig<AdConfig>
    ): AditionWrapper {
        // Arguments are reordered to match the constructor, with application going in the Context
        // slot between userContextManager and trackerDelegate.
        return AditionWrapper(
            userManager, couponManager, userContextManager, application, trackerDelegate, firebaseAnalyticsTracker, navigator, buildVersion,
            getAdvertisementsInteractor, getPercentileInteractor, adConfig
        )
    }
}
