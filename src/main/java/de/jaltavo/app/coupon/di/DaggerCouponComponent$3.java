/*
 * Bound to one component, get creates a new CouponDetailActivity subcomponent factory on every
 * call; getInjectorFactories registers this provider under CouponDetailActivity.class.
 */
package de.jaltavo.app.coupon.di;

import javax.inject.Provider;

// Supplies the subcomponent factory for CouponDetailActivity.
public class DaggerCouponComponent$3 implements Provider {
    public final DaggerCouponComponent component;

    public DaggerCouponComponent$3(final DaggerCouponComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CouponDetailActivitySubcomponentFactory(null);
    }
}
