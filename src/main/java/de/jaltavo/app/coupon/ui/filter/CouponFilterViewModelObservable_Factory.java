/*
 * Dagger factory with no dependencies: get() builds a new CouponFilterViewModelObservable on every
 * call and never caches one.
 */
package de.jaltavo.app.coupon.ui.filter;

import dagger.internal.Factory;

public final class CouponFilterViewModelObservable_Factory implements Factory<CouponFilterViewModelObservable> {
  @Override
  public CouponFilterViewModelObservable get() {
    return new CouponFilterViewModelObservable();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory, created when the JVM first initializes InstanceHolder; get() on it still
     * returns fresh objects.
     */
    public static final CouponFilterViewModelObservable_Factory INSTANCE = new CouponFilterViewModelObservable_Factory();
  }
}
