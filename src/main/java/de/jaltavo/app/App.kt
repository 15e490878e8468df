/*
 * Starts the application: on first use, appComponent builds one CoreComponent, passes it to every
 * feature component, and hands them all to the Dagger AppComponent factory. It then stores that
 * graph in Injector. onCreate injects this App, runs the initializers in a fixed order on the main
 * thread, and waits for paybackServiceManager.onLoadApp to finish. Last, it starts three
 * initializers on background threads without waiting for them. androidInjector hands out the
 * DispatchingAndroidInjector that this same injection fills in.
 */
package de.jaltavo.app

import android.app.Application
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import de.jaltavo.app.account.di.AccountComponent
import de.jaltavo.app.accountbalance.di.AccountBalanceComponent
import de.jaltavo.app.ad.di.AdComponent
import de.jaltavo.app.ad.di.AdModule
import de.jaltavo.app.cardselection.di.CardSelectionComponent
import de.jaltavo.app.coupon.AppCouponNavigation
import de.jaltavo.app.coupon.di.CouponComponent
import de.jaltavo.app.debug.di.DebugComponent
import de.jaltavo.app.environments.CertificatePinnerCountrySpecific
import de.jaltavo.app.environments.EnvironmentsInitializerCountrySpecific
import de.jaltavo.app.inappbrowser.InAppBrowserConfig
import de.jaltavo.app.inappbrowser.di.InAppBrowserComponent
import de.jaltavo.app.initializer.AppShortcutsInitializer
import de.jaltavo.app.initializer.CrashReportInitializer
import de.jaltavo.app.initializer.DexProtectorInitializer
import de.jaltavo.app.initializer.EmojiInitializer
import de.jaltavo.app.initializer.EncryptionInitializer
import de.jaltavo.app.initializer.EntitlementInitializer
import de.jaltavo.app.initializer.FirebaseInitializer
import de.jaltavo.app.initializer.InitializerCountrySpecific
import de.jaltavo.app.initializer.LifecycleInitializer
import de.jaltavo.app.initializer.LoggingInitializer
import de.jaltavo.app.initializer.PushInitializer
import de.jaltavo.app.initializer.ReceiversInitializer
import de.jaltavo.app.initializer.RemoteConfigInitializer
import de.jaltavo.app.initializer.StrictModeInitializer
import de.jaltavo.app.initializer.ThemeInitializer
import de.jaltavo.app.initializer.TrackingInitializer
import de.jaltavo.app.navigator.AppNavigator
import de.jaltavo.app.onlineshopping.di.OnlineShoppingComponent
import de.jaltavo.app.proximity.di.ProximityComponent
import de.jaltavo.app.reward.di.RewardComponent
import de.jaltavo.app.shoppinglist.di.ShoppingListComponent
import de.jaltavo.app.storelocator.di.StoreLocatorComponent
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.ui.coupons.CouponListItemInjector
import de.jaltavo.app.worker.WorkManagerInitializer
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.digitalcard.nfc.DigitalCardNfcManager
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.coupon.di.CouponLegacyComponent
import de.jaltavo.service.di.ServiceComponent
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import kotlin.concurrent.thread

@Suppress("Detekt.TooManyFunctions")
open class App : Application(), HasAndroidInjector {
    @Inject
    lateinit var appShortcutsInitializer: AppShortcutsInitializer

    @Inject
    lateinit var crashReportInitializer: CrashReportInitializer

    @Inject
    lateinit var encryptionInitializer: EncryptionInitializer

    /**
     * dagger.Lazy defers creating the TrackingInitializer until the first get(), which onCreate
     * calls only after logging and strict mode are initialized.
     */
    @Inject
    lateinit var trackingInitializer: Lazy<TrackingInitializer>

    @Inject
    lateinit var initializerCountrySpecific: InitializerCountrySpecific

    @Inject
    lateinit var dexProtectorInitializer: DexProtectorInitializer

    @Inject
    lateinit var emojiInitializer: EmojiInitializer

    @Inject
    lateinit var entitlementInitializer: EntitlementInitializer

    @Inject
    lateinit var firebaseInitializer: FirebaseInitializer

    @Inject
    lateinit var lifecycleInitializer: LifecycleInitializer

    @Inject
    lateinit var pushInitializer: PushInitializer

    /**
     * Also deferred, the RemoteConfigInitializer is only built by the get() near the end of
     * onCreate, not while injectApp fills the fields.
     */
    @Inject
    lateinit var remoteConfigInitializer: Lazy<RemoteConfigInitializer>

    @Inject
    lateinit var receiversInitializer: ReceiversInitializer

    @Inject
    lateinit var loggingInitializer: LoggingInitializer

    @Inject
    lateinit var strictModeInitializer: StrictModeInitializer

    /**
     * Returned by androidInjector(), so any request for injection before injectApp has run hits an
     * uninitialized property.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * onCreate gives it the country-specific services, runs onLoadApp, and then registers it as an
     * observer of the process lifecycle.
     */
    @Inject
    lateinit var paybackServiceManager: PaybackServiceManager

    @Inject
    lateinit var themeInitializer: ThemeInitializer

    @Inject
    lateinit var workManagerInitializer: WorkManagerInitializer

    // Builds the feature components, each registering itself with the Injector, then the app component on top of them
    open val appComponent: AppComponent by lazy {
        val certificatePins = CertificatePinnerCountrySpecific.certificateHosts
        // This one CoreComponent is shared by every feature component and the factory. The first
        // two BuildVersion literals appear again in InAppBrowserConfig, and nothing here links
        // them, so each must be edited on its own. The same certificatePins also go to
        // DebugComponent.
        val coreProviders = CoreComponent(
            this,
            EnvironmentsInitializerCountrySpecific(),
            AppNavigator(),
            certificatePins,
            BuildVersion("21.04.10790", 680061222, "90619bb50a")
        )
        val accountComponent = AccountComponent(coreProviders)
        val accountBalanceComponent = AccountBalanceComponent(coreProviders)
        val adComponent = AdComponent(coreProviders, AdModule())
        val couponComponent = CouponComponent(coreProviders)
        // Reads partnerShortNameHelper from coreProviders, so coreProviders must already exist.
        val couponLegacyComponent = CouponLegacyComponent(
            coreProviders,
            CouponListItemInjector(),
            AppCouponNavigation(this, coreProviders.partnerShortNameHelper)
        )
        val debugComponent = DebugComponent(coreProviders, certificatePins)
        val inAppBrowserComponent = InAppBrowserComponent(
            coreProviders,
            InAppBrowserConfig("21.04.10790", 680061222, false)
        )
        val rewardComponent = RewardComponent(coreProviders)
        val onlineShoppingComponent = OnlineShoppingComponent(coreProviders)
        val proximityComponent = ProximityComponent(coreProviders)
        val serviceComponent = ServiceComponent(coreProviders)
        val shoppingListComponent = ShoppingListComponent(coreProviders)
        val storeLocatorComponent = StoreLocatorComponent(coreProviders)
        val cardSelectionComponent = CardSelectionComponent(coreProviders, DigitalCardNfcManager.NoOp())
        val trustedDevicesComponent = TrustedDevicesComponent(coreProviders)

        // Arguments match AppComponent.Factory.create by position, and their order differs from
        // the declarations above. Kotlin's lazy runs this block once, so the graph is put in
        // Injector.injectorMap under AppComponent's class a single time.
        DaggerAppComponent.factory().create(
            accountComponent,
            accountBalanceComponent,
            adComponent,
            cardSelectionComponent,
            coreProviders,
            couponComponent,
            couponLegacyComponent,
            debugComponent,
            inAppBrowserComponent,
            rewardComponent,
            onlineShoppingComponent,
            proximityComponent,
            serviceComponent,
            shoppingListComponent,
            storeLocatorComponent,
            trustedDevicesComponent
        ).also { Injector.injectorMap[AppComponent::class.java] = it }
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()

        // The first read of appComponent runs the lazy block, so the graph is built and registered
        // during this call, before any initializer is used.
        appComponent.injectApp(this)

        workManagerInitializer.onInitialize(this)
        firebaseInitializer.onInitialize(this)
        crashReportInitializer.onInitialize(this)
        encryptionInitializer.onInitialize(this)

        // The country-specific services are appended before onLoadApp runs, so that call already
        // sees them.
        paybackServiceManager.services.addAll((appComponent.getServiceHandlerCountrySpecific()).services)

        // subscribeOn moves the Completable's work to an IO thread, but blockingAwait still holds
        // the main thread until it completes and rethrows any error it ends with.
        paybackServiceManager.onLoadApp().subscribeOn(Schedulers.io()).blockingAwait()

        loggingInitializer.onInitialize(this)
        strictModeInitializer.onInitialize(this)
        trackingInitializer.get().onInitialize(this)
        lifecycleInitializer.onInitialize(this)
        // addObserver first brings the manager up to the process lifecycle's current state, then
        // delivers later transitions to it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(paybackServiceManager)
        receiversInitializer.onInitialize(this)
        initializerCountrySpecific.onInitialize(this)
        entitlementInitializer.onInitialize(this)
        appShortcutsInitializer.onInitialize(this)
        remoteConfigInitializer.get().onInitialize(this)
        themeInitializer.onInitialize(this)

        // Each thread{} starts a new thread at once and onCreate does not join it, so these three
        // run in no fixed order against each other or later app code, and an exception in one is
        // not caught here.
        thread { dexProtectorInitializer.onInitialize(this) }
        thread { pushInitializer.onInitialize(this) }
        thread { emojiInitializer.onInitialize(this) }
    }
}
