/*
 * Bound to one component, get creates a new CouponFilterActivity subcomponent factory on every
 * call; getInjectorFactories registers this provider under CouponFilterActivity.class.
 */
package de.jaltavo.app.coupon.di;

import javax.inject.Provider;

// Supplies the subcomponent factory for CouponFilterActivity.
public class DaggerCouponComponent$4 implements Provider {
    public final DaggerCouponComponent component;

    public DaggerCouponComponent$4(final DaggerCouponComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CouponFilterActivitySubcomponentFactory(null);
    }
}
