/*
 * Dagger Factory for CouponManager. It stores nine providers, one for each parameter of the
 * module's provideCouponManager, and on get() resolves them all and passes the results to that
 * method, which builds the manager. create and the static provide method offer the same call, the
 * first from providers and the second from objects already at hand, with parameters in the module
 * method's order.
 */
package de.jaltavo.coupon.di;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.sharedprefs.GsonParser;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;
import de.jaltavo.coupon.CouponLegacyConfig;
import de.jaltavo.coupon.data.coupon.CouponConverter;
import de.jaltavo.coupon.data.coupon.CouponManager;
import de.jaltavo.coupon.database.CouponDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class CouponLegacyModule_ProvideCouponManager$feature_coupon_legacy_releaseFactory implements Factory<CouponManager> {
  /**
   * The providers are held in the module method's parameter order, not in CouponManager's
   * constructor order, which starts with sharedPrefManager.
   */
  private final Provider<RestApiCore> restApiCoreProvider;

  private final Provider<CouponConverter> couponConverterProvider;

  private final Provider<GsonParser> gsonParserProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Transformers> transformersProvider;

  private final Provider<CouponDatabase> couponDatabaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RuntimeConfig<CouponLegacyConfig>> couponLegacyConfigProvider;

  /**
   * Arguments are stored as given with no null checks; a null provider fails only when get()
   * reaches it.
   */
  public CouponLegacyModule_ProvideCouponManager$feature_coupon_legacy_releaseFactory(Provider<RestApiCore> restApiCoreProvider,
      Provider<CouponConverter> couponConverterProvider,
      Provider<GsonParser> gsonParserProvider,
      Provider<Application> applicationProvider,
      Provider<Transformers> transformersProvider,
      Provider<CouponDatabase> couponDatabaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RuntimeConfig<CouponLegacyConfig>> couponLegacyConfigProvider) {
    this.restApiCoreProvider = restApiCoreProvider;
    this.couponConverterProvider = couponConverterProvider;
    this.gsonParserProvider = gsonParserProvider;
    this.applicationProvider = applicationProvider;
    this.transformersProvider = transformersProvider;
    this.couponDatabaseProvider = couponDatabaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.couponLegacyConfigProvider = couponLegacyConfigProvider;
  }

  /**
   * Takes the providers in the constructor's order; every one of the nine types differs, so the
   * compiler rejects any two swapped arguments.
   */
  public static CouponLegacyModule_ProvideCouponManager$feature_coupon_legacy_releaseFactory create(Provider<RestApiCore> restApiCoreProvider,
      Provider<CouponConverter> couponConverterProvider,
      Provider<GsonParser> gsonParserProvider,
      Provider<Application> applicationProvider,
      Provider<Transformers> transformersProvider,
      Provider<CouponDatabase> couponDatabaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RuntimeConfig<CouponLegacyConfig>> couponLegacyConfigProvider) {
    return new CouponLegacyModule_ProvideCouponManager$feature_coupon_legacy_releaseFactory(restApiCoreProvider, couponConverterProvider, gsonParserProvider, applicationProvider, transformersProvider, couponDatabaseProvider, sharedPrefManagerProvider, userManagerProvider, couponLegacyConfigProvider);
  }

  public static CouponManager provideCouponManager$feature_coupon_legacy_release(RestApiCore restApiCore, CouponConverter couponConverter, GsonParser gsonParser, Application application, Transformers transformers, CouponDatabase couponDatabase, SharedPrefManager sharedPrefManager, UserManager userManager, RuntimeConfig<CouponLegacyConfig> couponLegacyConfig) {
    // The module method reorders these for the constructor: sharedPrefManager goes from seventh to
    // first, restApiCore through couponDatabase each move one place later, and userManager and
    // couponLegacyConfig stay eighth and ninth.
    return Objects.requireNonNull(CouponLegacyModule.INSTANCE.provideCouponManager$feature_coupon_legacy_release(restApiCore, couponConverter, gsonParser, application, transformers, couponDatabase, sharedPrefManager, userManager, couponLegacyConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponManager get() {
    // Java evaluates the nine get() calls left to right before the module runs, so a provider that
    // throws stops the later ones from being asked and no manager is built.
    return provideCouponManager$feature_coupon_legacy_release(restApiCoreProvider.get(), couponConverterProvider.get(), gsonParserProvider.get(), applicationProvider.get(), transformersProvider.get(), couponDatabaseProvider.get(), sharedPrefManagerProvider.get(), userManagerProvider.get(), couponLegacyConfigProvider.get());
  }
}
