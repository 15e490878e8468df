/*
 * Dagger Factory for CouponDatabaseMigrationUtil, fed by a single SharedPrefManager provider.
 * get() resolves the manager and hands it to the module, which wraps it in a new util; create and
 * the static provide method offer the same path without or with the input in hand.
 */
package de.jaltavo.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.core.util.sharedprefs.SharedPrefManager;
import de.jaltavo.coupon.database.util.CouponDatabaseMigrationUtil;

import java.util.Objects;

import javax.inject.Provider;

public final class CouponLegacyModule_ProvideCouponDatabaseMigrationUtil$feature_coupon_legacy_releaseFactory implements Factory<CouponDatabaseMigrationUtil> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public CouponLegacyModule_ProvideCouponDatabaseMigrationUtil$feature_coupon_legacy_releaseFactory(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static CouponLegacyModule_ProvideCouponDatabaseMigrationUtil$feature_coupon_legacy_releaseFactory create(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new CouponLegacyModule_ProvideCouponDatabaseMigrationUtil$feature_coupon_legacy_releaseFactory(sharedPrefManagerProvider);
  }

  public static CouponDatabaseMigrationUtil provideCouponDatabaseMigrationUtil$feature_coupon_legacy_release(SharedPrefManager sharedPrefManager) {
    // The check enforces the non-null return that the module method declares.
    return Objects.requireNonNull(CouponLegacyModule.INSTANCE.provideCouponDatabaseMigrationUtil$feature_coupon_legacy_release(sharedPrefManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponDatabaseMigrationUtil get() {
    // The manager is fetched at this call, so the util holds whatever instance the provider gives
    // now.
    return provideCouponDatabaseMigrationUtil$feature_coupon_legacy_release(sharedPrefManagerProvider.get());
  }
}
