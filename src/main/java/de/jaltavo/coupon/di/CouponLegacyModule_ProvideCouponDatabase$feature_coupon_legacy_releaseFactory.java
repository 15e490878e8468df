/*
 * Dagger Factory for CouponDatabase. get() pulls the Application and a CouponDatabaseMigrationUtil
 * from its providers and calls the module's provideCouponDatabase, which runs the Room builder
 * with the util's migrations. create builds the factory, and the static provide method calls the
 * module directly with inputs already in hand.
 */
package de.jaltavo.coupon.di;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.coupon.database.CouponDatabase;
import de.jaltavo.coupon.database.util.CouponDatabaseMigrationUtil;

import java.util.Objects;

import javax.inject.Provider;

public final class CouponLegacyModule_ProvideCouponDatabase$feature_coupon_legacy_releaseFactory implements Factory<CouponDatabase> {
  private final Provider<Application> applicationProvider;

  private final Provider<CouponDatabaseMigrationUtil> migrationUtilProvider;

  public CouponLegacyModule_ProvideCouponDatabase$feature_coupon_legacy_releaseFactory(Provider<Application> applicationProvider,
      Provider<CouponDatabaseMigrationUtil> migrationUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.migrationUtilProvider = migrationUtilProvider;
  }

  public static CouponLegacyModule_ProvideCouponDatabase$feature_coupon_legacy_releaseFactory create(Provider<Application> applicationProvider,
      Provider<CouponDatabaseMigrationUtil> migrationUtilProvider) {
    return new CouponLegacyModule_ProvideCouponDatabase$feature_coupon_legacy_releaseFactory(applicationProvider, migrationUtilProvider);
  }

  public static CouponDatabase provideCouponDatabase$feature_coupon_legacy_release(Application application, CouponDatabaseMigrationUtil migrationUtil) {
    // A null database from the module stops here with a NullPointerException instead of reaching
    // injected fields.
    return Objects.requireNonNull(CouponLegacyModule.INSTANCE.provideCouponDatabase$feature_coupon_legacy_release(application, migrationUtil), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponDatabase get() {
    // The factory keeps no result, so each call runs the Room builder again for coupons.db.
    return provideCouponDatabase$feature_coupon_legacy_release(applicationProvider.get(), migrationUtilProvider.get());
  }
}
