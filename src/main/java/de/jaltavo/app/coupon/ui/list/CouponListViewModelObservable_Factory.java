/*
 * Dagger factory whose get() constructs a new CouponListViewModelObservable on each call, with no
 * dependencies or caching.
 */
package de.jaltavo.app.coupon.ui.list;

import dagger.internal.Factory;

public final class CouponListViewModelObservable_Factory implements Factory<CouponListViewModelObservable> {
  @Override
  public CouponListViewModelObservable get() {
    return new CouponListViewModelObservable();
  }

  public static final class InstanceHolder {}
}
