/*
 * Dagger module that builds the app-wide helpers, each marked @AppScope, from dependencies the
 * graph supplies. Each provider passes its arguments straight into the helper's constructor and
 * adds no logic of its own. The two member providers need an AppUtilsModule instance, which their
 * factories hold. Because those providers are open, a subclass can change what they return. The
 * companion providers are called on the class itself, so their factories need no module instance.
 */
package de.jaltavo.app.util

import android.app.Application
import dagger.Module
import dagger.Provides
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.di.scopes.AppScope
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.shortcuts.AppShortcutManager
import de.jaltavo.app.ui.coupons.detail.CouponMapWhiteListManager
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.worker.PaybackWorkManager
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.animation.AnimationUtil
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.PartnerShortNameHelper
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * App-wide helpers. The companion providers need no module instance.
 */
@Module
open class AppUtilsModule {

    /**
     * AppUtilsModule_ProvideUserContextManagerFactory calls this through its module field, so a
     * change to this parameter list must be mirrored there.
     */
    @Provides
    @AppScope
    open fun provideUserContextManager(
        sharedPrefManager: SharedPrefManager,
        networkUtils: NetworkUtils,
        placeProvider: PlaceProvider,
        partnerShortNameHelper: PartnerShortNameHelper,
        partnerContextCoordinator: PartnerContextCoordinator
    ): UserContextManager =
        UserContextManager(sharedPrefManager, networkUtils, placeProvider, partnerShortNameHelper, partnerContextCoordinator)

    /**
     * Called through the module instance held by AppUtilsModule_ProvideAnimationUtilFactory, so a
     * subclass override takes effect there.
     */
    @Provides
    @AppScope
    open fun provideAnimationUtil(application: Application): AnimationUtil = AnimationUtil(application)

    /**
     * The factories call these providers as AppUtilsModule.provideX without building the module.
     */
    companion object {
        @Provides
        @AppScope
        fun provideAppShortcutManager(
            application: Application,
            userManager: UserManager,
            trackerDelegate: TrackerDelegate,
            environment: Environment
        ): AppShortcutManager = AppShortcutManager(application, userManager, trackerDelegate, environment)

        @Provides
        @AppScope
        fun providePaybackWorkManager(application: Application, coreConfig: RuntimeConfig<CoreConfig>): PaybackWorkManager =
            PaybackWorkManager(application, coreConfig)

        @Provides
        @AppScope
        fun provideCouponMapWhiteListManager(
            resourceHelper: ResourceHelper,
            remoteConfigManager: RemoteConfigManager,
            partnerShortNameHelper: PartnerShortNameHelper
        ): CouponMapWhiteListManager = CouponMapWhiteListManager(resourceHelper, remoteConfigManager, partnerShortNameHelper)
    }
}
