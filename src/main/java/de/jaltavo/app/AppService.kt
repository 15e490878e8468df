/*
 * Keeps app-wide runtime configuration in step with the current loyalty program and ties
 * background work to the app's foreground state. On load it adds an in-app browser URL target,
 * starts handling logout signals, subscribes to the loyalty program stream and loads the current
 * program once; every program from either source goes through handleLoyaltyProgramChanges, which
 * rebuilds all thirteen injected runtime configs. The returned load Completable finishes only
 * after the one-shot load succeeds and background work is scheduled. Subscriptions share one
 * CompositeDisposable that unload clears, and going to background schedules work while returning
 * to foreground stops it.
 */
package de.jaltavo.app

import de.jaltavo.app.account.AccountConfig
import de.jaltavo.app.account.appAccountConfig
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.app.accountbalance.appAccountBalanceConfig
import de.jaltavo.app.ad.AdConfig
import de.jaltavo.app.ad.appAdConfig
import de.jaltavo.app.cardselection.CardSelectionConfig
import de.jaltavo.app.cardselection.appCardSelectionConfig
import de.jaltavo.app.core.coreConfigCountrySpecific
import de.jaltavo.app.coupon.CouponConfig
import de.jaltavo.app.coupon.appCouponConfig
import de.jaltavo.app.coupon.appCouponLegacyConfig
import de.jaltavo.app.loyaltyprogram.LoyaltyProgramUpdater
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.appOnlineShoppingConfig
import de.jaltavo.app.proximity.ProximityConfig
import de.jaltavo.app.proximity.appProximityConfig
import de.jaltavo.app.service.appServiceConfig
import de.jaltavo.app.service.goUnlimitedConfig
import de.jaltavo.app.storelocator.StoreLocatorConfig
import de.jaltavo.app.storelocator.appStoreLocatorConfig
import de.jaltavo.app.trusteddevices.TrustedDevicesConfig
import de.jaltavo.app.trusteddevices.appTrustedDevicesConfig
import de.jaltavo.app.trusteddevices.feature.TrustedDevicesFeature
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerConfig
import de.jaltavo.app.util.LogoutManager
import de.jaltavo.app.util.url.target.InAppBrowserTarget
import de.jaltavo.app.worker.PaybackWorkManager
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramStreamInteractor
import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.ServiceLifecycle
import de.jaltavo.core.util.url.UrlTargetFactory
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.coupon.CouponManager
import de.jaltavo.service.ServiceConfig

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import mx.payback.client.android.R

import org.threeten.bp.Instant

import timber.log.Timber

/**
 * The stream interactor is a plain constructor parameter rather than a property, so it is
 * reachable only through the onLoad lambda that captures it.
 */
class AppService(
    private val accountConfig: RuntimeConfig<AccountConfig>,
    private val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig>,
    private val adConfig: RuntimeConfig<AdConfig>,
    private val cardSelectionConfig: RuntimeConfig<CardSelectionConfig>,
    private val couponConfig: RuntimeConfig<CouponConfig>,
    private val couponLegacyConfig: RuntimeConfig<CouponLegacyConfig>,
    private val couponManager: CouponManager,
    getLoyaltyProgramStreamInteractor: GetLoyaltyProgramStreamInteractor,
    private val getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor,
    private val logoutManager: LogoutManager,
    private val loyaltyProgramUpdater: LoyaltyProgramUpdater,
    private val onlineShoppingConfig: RuntimeConfig<OnlineShoppingConfig>,
    private val proximityConfig: RuntimeConfig<ProximityConfig>,
    private val coreConfig: RuntimeConfig<CoreConfig>,
    private val serviceConfig: RuntimeConfig<ServiceConfig>,
    private val storeLocatorConfig: RuntimeConfig<StoreLocatorConfig>,
    private val resourceHelper: ResourceHelper,
    private val remoteConfigManager: RemoteConfigManager,
    private val urlTargetFactory: UrlTargetFactory,
    private val paybackWorkManager: PaybackWorkManager,
    private val trustedDevicesConfig: RuntimeConfig<TrustedDevicesConfig>,
    private val isFeatureEnabledInteractor: IsFeatureEnabledInteractor,
    private val goUnlimitedPartnerConfig: RuntimeConfig<GoUnlimitedPartnerConfig>,
) : PaybackService() {

    // Holds the logout subscription, the loyalty program stream subscription and each pending
    // account config update; clear() disposes them but keeps the container usable, so a later
    // onLoad can add to it again.
    private val disposables = CompositeDisposable()

    // In onLoad only the returned Completable is awaited, while the stream subscription keeps
    // running. If the stream and the one-shot load both deliver a program,
    // handleLoyaltyProgramChanges runs twice and every config is rebuilt each time. If the load
    // fails, the error ends the Completable and scheduleWork is not reached.
    override val lifecycle = ServiceLifecycle(
        onLoad = {

            urlTargetFactory.targetsMatching += InAppBrowserTarget()

            logoutManager.subscribeToLogoutSignals()
                .addTo(disposables)

            getLoyaltyProgramStreamInteractor.latestLoyaltyProgram
                .subscribeOn(Schedulers.io())
                .subscribe(::handleLoyaltyProgramChanges)
                .addTo(disposables)

            // Load available loyalty program
            getLoyaltyProgramInteractor.loadLoyaltyProgram()
                .doOnSuccess(::handleLoyaltyProgramChanges)
                .ignoreElement()
                .andThen(paybackWorkManager.scheduleWork())
        },

        onUnload = {
            Completable.fromAction { disposables.clear() }
        },

        onBackground = {
            paybackWorkManager.scheduleWork()
        },

        onForeground = {
            paybackWorkManager.stopAllWork()
        }
    )

    // Runs on whichever thread delivered the program, which for the stream path is an io thread.
    // Every update here is synchronous in call order except the account config, so readers can
    // briefly see new configs next to an older account config. The method is public, so it can
    // also be called from outside the lifecycle.
    fun handleLoyaltyProgramChanges(loyaltyProgram: LoyaltyProgram) {
        Timber.d("LoyaltyProgram changed: ${loyaltyProgram.name}")

        // The core and proximity configs are built without the program argument, so each call
        // resets them from the same inputs whatever program arrived.
        coreConfig.update(coreConfigCountrySpecific)

        proximityConfig.update(appProximityConfig(couponManager))

        // The account config is updated asynchronously, after the feature check returns, so it can
        // land after every other config below. The flag passed second is true once the current
        // time is past the ISO-8601 instant stored under the remote config key; a value that does
        // not parse as one leaves it false. The subscription joins disposables, so stopping the
        // service cancels an update still pending.
        isFeatureEnabledInteractor(TrustedDevicesFeature.MFA_ENABLED.feature)
            .subscribeOn(Schedulers.io())
            .subscribeBy { isMultifactorAuthenticationFieldEnabled ->
                accountConfig.update(appAccountConfig(loyaltyProgram,
                    runCatching { Instant.now().isAfter(Instant.parse(
                        remoteConfigManager.getString(resourceHelper.getString(R.string.show_country_field_list)))) }.getOrDefault(false),
                    isMultifactorAuthenticationFieldEnabled))
            }
            .addTo(disposables)

        // From here on each config is derived only from the given program, so rebuilding with an
        // unchanged program yields configs built from the same input.
        accountBalanceConfig.update(appAccountBalanceConfig(loyaltyProgram))

        couponConfig.update(appCouponConfig(loyaltyProgram))

        couponLegacyConfig.update(appCouponLegacyConfig(loyaltyProgram))

        onlineShoppingConfig.update(appOnlineShoppingConfig(loyaltyProgram))

        serviceConfig.update(appServiceConfig(loyaltyProgram))

        goUnlimitedPartnerConfig.update(goUnlimitedConfig(loyaltyProgram))

        cardSelectionConfig.update(appCardSelectionConfig(loyaltyProgram))

        storeLocatorConfig.update(appStoreLocatorConfig(loyaltyProgram))

        adConfig.update(appAdConfig(loyaltyProgram))

        // The updater receives the program after the synchronous configs above, while the trusted
        // devices config is set only after it returns.
        loyaltyProgramUpdater.update(loyaltyProgram)

        trustedDevicesConfig.update(appTrustedDevicesConfig(loyaltyProgram))
    }
}
