/*
 * Dagger factory with no dependencies: get() builds a new CouponHomeViewModelObservable on every
 * call and never caches one.
 */
package de.jaltavo.app.coupon.ui.home;

import dagger.internal.Factory;

public final class CouponHomeViewModelObservable_Factory implements Factory<CouponHomeViewModelObservable> {
  @Override
  public CouponHomeViewModelObservable get() {
    return new CouponHomeViewModelObservable();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory, created when the JVM first initializes InstanceHolder; get() on it still
     * returns fresh objects.
     */
    public static final CouponHomeViewModelObservable_Factory INSTANCE = new CouponHomeViewModelObservable_Factory();
  }
}
