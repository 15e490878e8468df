/*
 * Dagger Factory for AditionWrapper that holds one Provider for each parameter of
 * AdvertisementModule.provideAditionWrapper. get() resolves every provider and passes the values
 * to the companion's provideAditionWrapper. That method forwards them unchanged to the module, so
 * the construction logic lives only in the module.
 */
package de.jaltavo.app.adition

import android.app.Application

import dagger.internal.Factory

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

import javax.inject.Provider

/**
 * Provider fields follow the module method's parameter order, which the argument list in get()
 * must match.
 */
class AdvertisementModule_ProvideAditionWrapperFactory(
    private val applicationProvider: Provider<Application>,
    private val userManagerProvider: Provider<UserManager>,
    private val couponManagerProvider: Provider<CouponManager>,
    private val userContextManagerProvider: Provider<UserContextManager>,
    private val trackerDelegateProvider: Provider<TrackerDelegate>,
    private val firebaseAnalyticsTrackerProvider: Provider<FirebaseAnalyticsTracker>,
    private val navigatorProvider: Provider<Navigator>,
    private val buildVersionProvider: Provider<BuildVersion>,
    private val advertisementsInteractorProvider: Provider<GetAdvertisementsInteractor>,
    private val percentileInteractorProvider: Provider<GetPercentileInteractor>,
    private val adConfigProvider: Provider<RuntimeConfig<AdConfig>>
) : Factory<AditionWrapper> {

    /**
     * Calls get() on every provider each time, so each call yields a new wrapper built from
     * whatever each provider returns at that moment.
     */
    override fun get(): AditionWrapper {
        return provideAditionWrapper(
            applicationProvider.get(),
            userManagerProvider.get(),
            couponManagerProvider.get(),
            userContextManagerProvider.get(),
            trackerDelegateProvider.get(),
            firebaseAnalyticsTrackerProvider.get(),
            navigatorProvider.get(),
            buildVersionProvider.get(),
            advertisementsInteractorProvider.get(),
            percentileInteractorProvider.get(),
            adConfigProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun provideAditionWrapper(
            application: Application,
            userManager: UserManager,
            couponManager: CouponManager,
            userContextManager: UserContextManager,
            trackerDelegate: TrackerDelegate,
            firebaseAnalyticsTracker: FirebaseAnalyticsTracker,
            navigator: Navigator,
            buildVersion: BuildVersion,
            getAdvertisementsInteractor: GetAdvertisementsInteractor,
            getPercentileInteractor: GetPercentileInteractor,
            adConfig: RuntimeConfig<AdConfig>
        ): AditionWrapper {
            // Forwards all eleven arguments in the same order; the module does the reordering into
            // the AditionWrapper constructor.
            return AdvertisementModule.provideAditionWrapper(application, userManager, couponManager, userContextManager, trackerDelegate,
                firebaseAnalyticsTracker, navigator, buildVersion, getAdvertisementsInteractor, getPercentileInteractor, adConfig)
        }
    }
}
