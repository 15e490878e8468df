/*
 * Declares the top-level Dagger graph that App builds once. Its own modules add the app's
 * bindings. Each feature component and CoreProviders is a component dependency whose exposed
 * methods become bindings here. Dagger generates DaggerAppComponent, whose factory App calls with
 * one instance of each dependency.
 */
package de.jaltavo.app

import dagger.Component
import de.jaltavo.app.account.di.AccountComponent
import de.jaltavo.app.accountbalance.di.AccountBalanceComponent
import de.jaltavo.app.ad.di.AdComponent
import de.jaltavo.app.cardselection.di.CardSelectionComponent
import de.jaltavo.app.coupon.di.CouponComponent
import de.jaltavo.app.data.permission.entitlement.EntitlementPermissionModule
import de.jaltavo.app.debug.di.DebugComponent
import de.jaltavo.app.di.InitializerModule
import de.jaltavo.app.di.scopes.AppScope
import de.jaltavo.app.inappbrowser.di.InAppBrowserComponent
import de.jaltavo.app.onlineshopping.di.OnlineShoppingComponent
import de.jaltavo.app.proximity.di.ProximityComponent
import de.jaltavo.app.push.PushModule
import de.jaltavo.app.reward.di.RewardComponent
import de.jaltavo.app.shoppinglist.di.ShoppingListComponent
import de.jaltavo.app.storelocator.di.StoreLocatorComponent
import de.jaltavo.app.tracking.TrackingModule
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.ui.feed.gounlimited.di.GoUnlimitedModule
import de.jaltavo.app.util.AppUtilsModule
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.coupon.di.CouponLegacyComponent
import de.jaltavo.service.di.ServiceComponent

@Suppress("TooManyFunctions")
@AppScope
@Component(
    modules = [
        AppModule::class, InitializerModule::class, MainServicesModule::class, EntitlementPermissionModule::class,
        AppUtilsModule::class, TrackingModule::class,
        PushModule::class, GoUnlimitedModule::class
    ],
    dependencies = [
        AccountComponent::class, AccountBalanceComponent::class, AdComponent::class, CardSelectionComponent::class,
        CoreProviders::class, CouponComponent::class, CouponLegacyComponent::class, DebugComponent::class,
        InAppBrowserComponent::class, RewardComponent::class, OnlineShoppingComponent::class,
        ProximityComponent::class, ServiceComponent::class, ShoppingListComponent::class,
        StoreLocatorComponent::class, TrustedDevicesComponent::class
    ]
)
/**
 * Inherits the injection methods from AppGraph, including the injectApp called by App.onCreate,
 * and as an InjectedComponent it can be stored in Injector.injectorMap.
 */
interface AppComponent : AppGraph, AppProviders, InjectedComponent {
    @Component.Factory
    interface Factory {
        /**
         * Dagger requires one parameter for each entry in dependencies. A new dependency needs a
         * parameter here and a matching argument in App, passed in this order.
         */
        fun create(
            accountComponent: AccountComponent,
            accountBalanceComponent: AccountBalanceComponent,
            adComponent: AdComponent,
            cardSelectionComponent: CardSelectionComponent,
            coreProviders: CoreProviders,
            couponComponent: CouponComponent,
            couponLegacyComponent: CouponLegacyComponent,
            debugComponent: DebugComponent,
            inAppBrowserComponent: InAppBrowserComponent,
            rewardComponent: RewardComponent,
            onlineShoppingComponent: OnlineShoppingComponent,
            proximityComponent: ProximityComponent,
            serviceComponent: ServiceComponent,
            shoppingListComponent: ShoppingListComponent,
            storeLocatorComponent: StoreLocatorComponent,
            trustedDevicesComponent: TrustedDevicesComponent
        ): AppComponent
    }

    /**
     * Empty, but it gives code a receiver for extension functions on AppComponent.Companion.
     */
    companion object
}
