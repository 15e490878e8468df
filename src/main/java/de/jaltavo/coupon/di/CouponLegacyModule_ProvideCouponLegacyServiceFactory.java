/*
 * Dagger Factory for CouponLegacyService. get() takes a CouponManager from its provider and passes
 * it to the module, which wraps it in a new service.
 */
package de.jaltavo.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.coupon.CouponLegacyService;
import de.jaltavo.coupon.data.coupon.CouponManager;

import java.util.Objects;

import javax.inject.Provider;

public final class CouponLegacyModule_ProvideCouponLegacyServiceFactory implements Factory<CouponLegacyService> {
  private final Provider<CouponManager> couponManagerProvider;

  public CouponLegacyModule_ProvideCouponLegacyServiceFactory(Provider<CouponManager> couponManagerProvider) {
    this.couponManagerProvider = couponManagerProvider;
  }

  public static CouponLegacyModule_ProvideCouponLegacyServiceFactory create(Provider<CouponManager> couponManagerProvider) {
    return new CouponLegacyModule_ProvideCouponLegacyServiceFactory(couponManagerProvider);
  }

  public static CouponLegacyService provideCouponLegacyService(CouponManager couponManager) {
    // Rejects a null from the module with a NullPointerException and this message.
    return Objects.requireNonNull(CouponLegacyModule.INSTANCE.provideCouponLegacyService(couponManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponLegacyService get() {
    // The manager is resolved per call, so the service gets whatever CouponManager the provider
    // hands out then.
    return provideCouponLegacyService(couponManagerProvider.get());
  }
}
