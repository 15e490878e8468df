/*
 * Dagger Factory for the coupon RuntimeConfig, which needs no inputs; one shared factory instance
 * serves every caller, while each get still asks the module for a new config.
 */
package de.jaltavo.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.coupon.CouponLegacyConfig;

import java.util.Objects;

public final class CouponLegacyModule_ProvideCouponLegacyConfigFactory implements Factory<RuntimeConfig<CouponLegacyConfig>> {
  public static CouponLegacyModule_ProvideCouponLegacyConfigFactory create() {
    // The first access to InstanceHolder makes the JVM initialise it, so the factory is created
    // once, lazily, with no extra locking.
    return InstanceHolder.INSTANCE;
  }

  public static RuntimeConfig<CouponLegacyConfig> provideCouponLegacyConfig() {
    return Objects.requireNonNull(CouponLegacyModule.INSTANCE.provideCouponLegacyConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RuntimeConfig<CouponLegacyConfig> get() {
    return provideCouponLegacyConfig();
  }

  public static final class InstanceHolder {
    private static final CouponLegacyModule_ProvideCouponLegacyConfigFactory INSTANCE = new CouponLegacyModule_ProvideCouponLegacyConfigFactory();

    private InstanceHolder() {
    }
  }
}
