/*
 * Dagger Factory for CouponConverter. get() takes an Application and the coupon RuntimeConfig from
 * the two stored Providers and passes them to the module's provideCouponConverter; the static
 * create builds the factory from those providers, and the static provide method serves callers
 * that already hold both inputs.
 */
package de.jaltavo.coupon.di;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.coupon.CouponLegacyConfig;
import de.jaltavo.coupon.data.coupon.CouponConverter;

import java.util.Objects;

import javax.inject.Provider;

public final class CouponLegacyModule_ProvideCouponConverter$feature_coupon_legacy_releaseFactory implements Factory<CouponConverter> {
  private final Provider<Application> applicationProvider;

  private final Provider<RuntimeConfig<CouponLegacyConfig>> couponLegacyConfigProvider;

  public CouponLegacyModule_ProvideCouponConverter$feature_coupon_legacy_releaseFactory(Provider<Application> applicationProvider,
      Provider<RuntimeConfig<CouponLegacyConfig>> couponLegacyConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.couponLegacyConfigProvider = couponLegacyConfigProvider;
  }

  public static CouponLegacyModule_ProvideCouponConverter$feature_coupon_legacy_releaseFactory create(Provider<Application> applicationProvider,
      Provider<RuntimeConfig<CouponLegacyConfig>> couponLegacyConfigProvider) {
    return new CouponLegacyModule_ProvideCouponConverter$feature_coupon_legacy_releaseFactory(applicationProvider, couponLegacyConfigProvider);
  }

  public static CouponConverter provideCouponConverter$feature_coupon_legacy_release(Application application, RuntimeConfig<CouponLegacyConfig> couponLegacyConfig) {
    // requireNonNull turns a null from the module into a NullPointerException carrying this
    // message, since the binding is declared non-null.
    return Objects.requireNonNull(CouponLegacyModule.INSTANCE.provideCouponConverter$feature_coupon_legacy_release(application, couponLegacyConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponConverter get() {
    // Both providers are asked again on each call and nothing is cached, so every get yields a new
    // converter.
    return provideCouponConverter$feature_coupon_legacy_release(applicationProvider.get(), couponLegacyConfigProvider.get());
  }
}
