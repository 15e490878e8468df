/*
 * Creates CouponHomeViewModel for dependency injection. It takes the two constructor dependencies
 * from their providers and then sets the observable through a property.
 */
package de.jaltavo.app.coupon.ui.home

import dagger.internal.Factory
import de.jaltavo.app.coupon.CouponConfig
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import javax.inject.Provider

/**
 * A creation functor for instances of {@link CouponHomeViewModel}.
 */
class CouponHomeViewModel_Factory(
  private val isFeatureEnabledInteractorProvider: Provider<IsFeatureEnabledInteractor>,
  private val couponConfigProvider: Provider<RuntimeConfig<CouponConfig>>,
  private val observableProvider: Provider<CouponHomeViewModelObservable>
) : Factory<CouponHomeViewModel> {
  override fun get(): CouponHomeViewModel {
    val instance = CouponHomeViewModel(isFeatureEnabledInteractorProvider.get(),
        couponConfigProvider.get())
    // The observable is set only after construction, so the constructor cannot use it. Each get()
    // queries every provider again.
    instance.observable = observableProvider.get()
    return instance
  }
}
