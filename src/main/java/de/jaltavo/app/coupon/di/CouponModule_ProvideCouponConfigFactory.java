/*
 * Supplies the coupon RuntimeConfig, building a new one on each get; DaggerCouponComponent wraps
 * the shared holder instance in DoubleCheck so one config exists per component.
 */
package de.jaltavo.app.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.app.coupon.CouponConfig;
import de.jaltavo.core.config.RuntimeConfig;

public final class CouponModule_ProvideCouponConfigFactory implements Factory<RuntimeConfig<CouponConfig>> {
  @Override
  public RuntimeConfig<CouponConfig> get() {
    return new RuntimeConfig<>();
  }

  public static final class InstanceHolder {
    public static final CouponModule_ProvideCouponConfigFactory instance = new CouponModule_ProvideCouponConfigFactory();
  }
}
