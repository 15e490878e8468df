/*
 * Bound to one component, get creates a new CouponListFragment subcomponent factory on every call;
 * getInjectorFactories registers this provider under CouponListFragment.class.
 */
package de.jaltavo.app.coupon.di;

import javax.inject.Provider;

// Supplies the subcomponent factory for CouponListFragment.
public class DaggerCouponComponent$2 implements Provider {
    public final DaggerCouponComponent component;

    public DaggerCouponComponent$2(final DaggerCouponComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CouponListFragmentSubcomponentFactory(null);
    }
}
