/*
 * Bound to one component, get creates a new CouponHomeFragment subcomponent factory on every call;
 * getInjectorFactories registers this provider under CouponHomeFragment.class.
 */
package de.jaltavo.app.coupon.di;

import javax.inject.Provider;

// Supplies the subcomponent factory for CouponHomeFragment.
public class DaggerCouponComponent$1 implements Provider {
    public final DaggerCouponComponent component;

    public DaggerCouponComponent$1(final DaggerCouponComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CouponHomeFragmentSubcomponentFactory(null);
    }
}
