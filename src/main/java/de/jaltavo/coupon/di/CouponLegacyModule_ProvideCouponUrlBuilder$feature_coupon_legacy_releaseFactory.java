/*
 * Dagger factory that builds a CouponUrlBuilder by passing an Environment and a
 * GetLoyaltyProgramInteractor to CouponLegacyModule.INSTANCE. The constructor only stores the two
 * providers. They are resolved inside get(), so the dependencies are fetched lazily and again on
 * every get() call. The static provide method serves callers that already hold both instances, and
 * get() goes through it too. Nothing is cached here, so each get() asks the module anew.
 */
package de.jaltavo.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor;
import de.jaltavo.coupon.api.CouponUrlBuilder;

import java.util.Objects;

import javax.inject.Provider;

public final class CouponLegacyModule_ProvideCouponUrlBuilder$feature_coupon_legacy_releaseFactory implements Factory<CouponUrlBuilder> {
  private final Provider<Environment> environmentProvider;

  private final Provider<GetLoyaltyProgramInteractor> getLoyaltyProgramInteractorProvider;

  public CouponLegacyModule_ProvideCouponUrlBuilder$feature_coupon_legacy_releaseFactory(
      Provider<Environment> environmentProvider,
      Provider<GetLoyaltyProgramInteractor> getLoyaltyProgramInteractorProvider) {
    this.environmentProvider = environmentProvider;
    this.getLoyaltyProgramInteractorProvider = getLoyaltyProgramInteractorProvider;
  }

  public static CouponLegacyModule_ProvideCouponUrlBuilder$feature_coupon_legacy_releaseFactory create(
      Provider<Environment> environmentProvider,
      Provider<GetLoyaltyProgramInteractor> getLoyaltyProgramInteractorProvider) {
    return new CouponLegacyModule_ProvideCouponUrlBuilder$feature_coupon_legacy_releaseFactory(environmentProvider, getLoyaltyProgramInteractorProvider);
  }

  public static CouponUrlBuilder provideCouponUrlBuilder$feature_coupon_legacy_release(
      Environment environment, GetLoyaltyProgramInteractor getLoyaltyProgramInteractor) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // the null reaching the caller.
    return Objects.requireNonNull(CouponLegacyModule.INSTANCE.provideCouponUrlBuilder$feature_coupon_legacy_release(environment, getLoyaltyProgramInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponUrlBuilder get() {
    return provideCouponUrlBuilder$feature_coupon_legacy_release(environmentProvider.get(), getLoyaltyProgramInteractorProvider.get());
  }
}
