/*
 * Declares the Dagger component for the legacy coupon feature. It draws shared objects from a
 * CoreProviders dependency, takes an item injector and a navigation object at creation, and hands
 * its objects out through CouponLegacyProviders. The companion's invoke builds it and records it
 * in Injector.injectorMap under this interface's class.
 */
package de.jaltavo.coupon.di

import dagger.BindsInstance
import dagger.Component
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.coupon.ui.CouponLegacyView
import de.jaltavo.coupon.ui.list.AbstractCouponListItemInjector
import de.jaltavo.coupon.ui.navigation.CouponNavigation
import de.jaltavo.core.di.injector.Injector

/**
 * The legacy coupon graph: coupon list and detail, location permission dialogs, coupon database.
 */
@Component(modules = [CouponLegacyModule::class], dependencies = [CoreProviders::class])
interface CouponLegacyComponent : CouponLegacyProviders, InjectedComponent {

    fun inject(couponLegacyView: CouponLegacyView)

    @Component.Factory
    interface Factory {
        fun create(
            coreProviders: CoreProviders,
            @BindsInstance abstracCouponListItemInjector: AbstractCouponListItemInjector,
            @BindsInstance couponNavigation: CouponNavigation
        ): CouponLegacyComponent
    }

    companion object {
        operator fun invoke(
            coreProviders: CoreProviders,
            abstractCouponListItemInjector: AbstractCouponListItemInjector,
            couponNavigation: CouponNavigation
        ): CouponLegacyComponent =
            DaggerCouponLegacyComponent.factory().create(coreProviders, abstractCouponListItemInjector, couponNavigation)
                .also { Injector.injectorMap[CouponLegacyComponent::class.java] = it }
    }
}
