/*
 * Dagger factory for GetCouponInteractor, which needs a CouponRepository to find coupons and a
 * ResourceHelper to format their expiry text. get() resolves both and builds a new interactor.
 */
package de.jaltavo.app.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.app.coupon.data.repository.CouponRepository;
import de.jaltavo.app.coupon.interactor.GetCouponInteractor;
import de.jaltavo.core.common.internal.util.ResourceHelper;

import javax.inject.Provider;

public final class CouponModule_ProvideGetCouponInteractorFactory implements Factory<GetCouponInteractor> {
  public final Provider<CouponRepository> couponRepositoryProvider;
  public final Provider<ResourceHelper> resourceHelperProvider;

  public CouponModule_ProvideGetCouponInteractorFactory(Provider<CouponRepository> couponRepositoryProvider, Provider<ResourceHelper> resourceHelperProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public GetCouponInteractor get() {
    // The repository is passed first, matching the interactor's constructor order.
    return new GetCouponInteractor(couponRepositoryProvider.get(), resourceHelperProvider.get());
  }
}
