/*
 * Dagger factory for a LocationPermissionCollectHelper that needs no dependencies, so one shared
 * factory object serves every caller. create() returns the instance held by InstanceHolder, whose
 * static field is built when that holder class is first initialized. This gives lazy, thread-safe
 * setup without locks. Each get() calls the module again and rejects a null result with a
 * NullPointerException.
 */
package de.jaltavo.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper;

import java.util.Objects;

public final class CouponLegacyModule_ProvideLocationPermissionCollectHelper$feature_coupon_legacy_releaseFactory implements Factory<LocationPermissionCollectHelper> {
  public static CouponLegacyModule_ProvideLocationPermissionCollectHelper$feature_coupon_legacy_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static LocationPermissionCollectHelper provideLocationPermissionCollectHelper$feature_coupon_legacy_release(
      ) {
    return Objects.requireNonNull(CouponLegacyModule.INSTANCE.provideLocationPermissionCollectHelper$feature_coupon_legacy_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationPermissionCollectHelper get() {
    return provideLocationPermissionCollectHelper$feature_coupon_legacy_release();
  }

  public static final class InstanceHolder {
    private static final CouponLegacyModule_ProvideLocationPermissionCollectHelper$feature_coupon_legacy_releaseFactory INSTANCE = new CouponLegacyModule_ProvideLocationPermissionCollectHelper$feature_coupon_legacy_releaseFactory();

    private InstanceHolder() {
    }
  }
}
