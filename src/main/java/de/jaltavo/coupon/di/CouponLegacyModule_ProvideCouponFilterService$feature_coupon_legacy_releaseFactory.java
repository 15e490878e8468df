/*
 * Dagger Factory for CouponFilterService. get() fetches a CouponDatabase from its one provider and
 * passes it to the module, which constructs the service; create and the static provide method wrap
 * the same call.
 */
package de.jaltavo.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.coupon.database.CouponDatabase;
import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService;

import java.util.Objects;

import javax.inject.Provider;

public final class CouponLegacyModule_ProvideCouponFilterService$feature_coupon_legacy_releaseFactory implements Factory<CouponFilterService> {
  private final Provider<CouponDatabase> couponDatabaseProvider;

  public CouponLegacyModule_ProvideCouponFilterService$feature_coupon_legacy_releaseFactory(Provider<CouponDatabase> couponDatabaseProvider) {
    this.couponDatabaseProvider = couponDatabaseProvider;
  }

  public static CouponLegacyModule_ProvideCouponFilterService$feature_coupon_legacy_releaseFactory create(Provider<CouponDatabase> couponDatabaseProvider) {
    return new CouponLegacyModule_ProvideCouponFilterService$feature_coupon_legacy_releaseFactory(couponDatabaseProvider);
  }

  public static CouponFilterService provideCouponFilterService$feature_coupon_legacy_release(CouponDatabase couponDatabase) {
    // A null from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(CouponLegacyModule.INSTANCE.provideCouponFilterService$feature_coupon_legacy_release(couponDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponFilterService get() {
    // Each call constructs a service, and its constructor subscribes to the database's
    // coupons-by-partner stream, so repeated gets start repeated subscriptions.
    return provideCouponFilterService$feature_coupon_legacy_release(couponDatabaseProvider.get());
  }
}
