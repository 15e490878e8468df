/*
 * Builds the coupon Dagger component on top of CoreProviders. invoke also registers the component
 * in the injector map under its interface, which is where screens such as CouponDetailActivity
 * look it up.
 */
package de.jaltavo.app.coupon.di

import dagger.Component
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

/**
 * The redesigned coupon graph: coupon home, list, detail and filter screens.
 */
@Component(dependencies = [CoreProviders::class])
interface CouponComponent : CouponProviders, InjectedComponent {

    @Component.Factory
    interface Factory

    companion object {
        operator fun invoke(coreProviders: CoreProviders): CouponComponent = DaggerCouponComponent(coreProviders, null)
                .also { Injector.injectorMap[CouponComponent::class.java] = it }
    }
}
