/*
 * Dagger factory that builds a SetCouponViewedManager from four dependencies: the REST API core,
 * Rx Transformers, the runtime coupon config and the UserManager. The constructor only stores
 * their providers. get() resolves all four on each call and passes them to
 * CouponLegacyModule.INSTANCE through the static provide method. That method also serves callers
 * that already hold the instances. Nothing is cached, so each get() yields whatever the module
 * returns for that call.
 */
package de.jaltavo.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.coupon.CouponLegacyConfig;
import de.jaltavo.coupon.data.SetCouponViewedManager;

import java.util.Objects;

import javax.inject.Provider;

public final class CouponLegacyModule_ProvideSetCouponViewedManager$feature_coupon_legacy_releaseFactory implements Factory<SetCouponViewedManager> {
  private final Provider<RestApiCore> restApiCoreProvider;

  private final Provider<Transformers> transformersProvider;

  /**
   * The manager receives the RuntimeConfig holder itself, not a value read from it here.
   */
  private final Provider<RuntimeConfig<CouponLegacyConfig>> couponLegacyConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  public CouponLegacyModule_ProvideSetCouponViewedManager$feature_coupon_legacy_releaseFactory(
      Provider<RestApiCore> restApiCoreProvider,
      Provider<Transformers> transformersProvider,
      Provider<RuntimeConfig<CouponLegacyConfig>> couponLegacyConfigProvider,
      Provider<UserManager> userManagerProvider) {
    this.restApiCoreProvider = restApiCoreProvider;
    this.transformersProvider = transformersProvider;
    this.couponLegacyConfigProvider = couponLegacyConfigProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static CouponLegacyModule_ProvideSetCouponViewedManager$feature_coupon_legacy_releaseFactory create(
      Provider<RestApiCore> restApiCoreProvider,
      Provider<Transformers> transformersProvider,
      Provider<RuntimeConfig<CouponLegacyConfig>> couponLegacyConfigProvider,
      Provider<UserManager> userManagerProvider) {
    return new CouponLegacyModule_ProvideSetCouponViewedManager$feature_coupon_legacy_releaseFactory(restApiCoreProvider, transformersProvider, couponLegacyConfigProvider, userManagerProvider);
  }

  public static SetCouponViewedManager provideSetCouponViewedManager$feature_coupon_legacy_release(
      RestApiCore restApiCore, Transformers transformers,
      RuntimeConfig<CouponLegacyConfig> couponLegacyConfig, UserManager userManager) {
    // A null returned by the module raises a NullPointerException with this message rather than
    // reaching the caller.
    return Objects.requireNonNull(CouponLegacyModule.INSTANCE.provideSetCouponViewedManager$feature_coupon_legacy_release(restApiCore, transformers, couponLegacyConfig, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SetCouponViewedManager get() {
    // Arguments are positional, so their order must match the module method's parameter list.
    return provideSetCouponViewedManager$feature_coupon_legacy_release(restApiCoreProvider.get(), transformersProvider.get(), couponLegacyConfigProvider.get(), userManagerProvider.get());
  }
}
