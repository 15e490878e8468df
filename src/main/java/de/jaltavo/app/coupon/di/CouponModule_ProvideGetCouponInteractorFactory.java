package de.jaltavo.app.coupon.di;

import dagger.internal.Factory;

import de.jaltavo.app.coupon.data.repository.CouponRepository;
import de.jaltavo.app.coupon.interactor.GetCouponInteractor;

import javax.inject.Provider;

public final class CouponModule_ProvideGetCouponInteractorFactory implements Factory<GetCouponInteractor> {
  public final Provider<CouponRepository> couponRepositoryProvider;

  public CouponModule_ProvideGetCouponInteractorFactory(Provider<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public GetCouponInteractor get() {
    return new GetCouponInteractor(couponRepositoryProvider.get());
  }
}
