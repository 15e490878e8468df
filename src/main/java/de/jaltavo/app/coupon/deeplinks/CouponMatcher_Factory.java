/*
 * Builds a CouponMatcher from a Navigator and an IsFeatureEnabledInteractor, each taken from its
 * own provider; DaggerCouponComponent creates one and passes it to the coupon service factory.
 */
package de.jaltavo.app.coupon.deeplinks;

import dagger.internal.Factory;

import de.jaltavo.core.interactor.IsFeatureEnabledInteractor;
import de.jaltavo.core.navigator.Navigator;

import javax.inject.Provider;

public final class CouponMatcher_Factory implements Factory<CouponMatcher> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<IsFeatureEnabledInteractor> featureEnabledInteractorProvider;

  public CouponMatcher_Factory(Provider<Navigator> navigatorProvider,
      Provider<IsFeatureEnabledInteractor> featureEnabledInteractorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.featureEnabledInteractorProvider = featureEnabledInteractorProvider;
  }

  @Override
  public CouponMatcher get() {
    // Nothing is cached here, so each call asks both providers again and returns a new matcher.
    return new CouponMatcher(navigatorProvider.get(), featureEnabledInteractorProvider.get());
  }
}
