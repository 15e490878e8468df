/*
 * Dagger factory for CouponRepository. get() resolves the REST client, the user manager and the
 * coupon runtime config from three providers and builds a new repository from them.
 */
package de.jaltavo.app.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.app.coupon.CouponConfig;
import de.jaltavo.app.coupon.data.repository.CouponRepository;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class CouponModule_ProvideCouponRepositoryFactory implements Factory<CouponRepository> {
  public final Provider<RestApiClient> restApiClientProvider;

  public final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the coupon config wrapped in RuntimeConfig. The wrapper itself, not an unwrapped
   * value, is handed to the repository.
   */
  public final Provider<RuntimeConfig<CouponConfig>> couponConfigProvider;

  public CouponModule_ProvideCouponRepositoryFactory(Provider<RestApiClient> restApiClientProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RuntimeConfig<CouponConfig>> couponConfigProvider) {
    this.restApiClientProvider = restApiClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.couponConfigProvider = couponConfigProvider;
  }

  @Override
  public CouponRepository get() {
    // Arguments are resolved left to right, so if one provider throws, the providers after it are
    // never called.
    return new CouponRepository(restApiClientProvider.get(), userManagerProvider.get(), couponConfigProvider.get());
  }
}
