/*
 * Dagger factory that turns the CouponMatcher from its provider into a new CouponService on each
 * get(). The matcher brings the navigator and feature toggles with it.
 */
package de.jaltavo.app.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.app.coupon.CouponService;
import de.jaltavo.app.coupon.deeplinks.CouponMatcher;

import javax.inject.Provider;

public final class CouponModule_ProvideCouponServiceFactory implements Factory<CouponService> {
  public final Provider<CouponMatcher> couponMatcherProvider;

  public CouponModule_ProvideCouponServiceFactory(Provider<CouponMatcher> couponMatcherProvider) {
    this.couponMatcherProvider = couponMatcherProvider;
  }

  @Override
  public CouponService get() {
    return new CouponService(couponMatcherProvider.get());
  }
}
