/*
 * Dagger factory with no dependencies: get() builds a new CouponDetailViewModelObservable on every
 * call and never caches one.
 */
package de.jaltavo.app.coupon.ui.detail;

import dagger.internal.Factory;

public final class CouponDetailViewModelObservable_Factory implements Factory<CouponDetailViewModelObservable> {
  @Override
  public CouponDetailViewModelObservable get() {
    return new CouponDetailViewModelObservable();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory, created when the JVM first initializes InstanceHolder; get() on it still
     * returns fresh objects.
     */
    public static final CouponDetailViewModelObservable_Factory INSTANCE = new CouponDetailViewModelObservable_Factory();
  }
}
