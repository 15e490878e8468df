/*
 * Builds a CouponListViewModel for injection. Each get call constructs a new view model and then
 * hands it one CouponHomeViewModelObservable from the provider, so the observable is set only
 * after construction and before the instance is returned.
 */
package de.jaltavo.app.coupon.ui.list

import dagger.internal.Factory
import de.jaltavo.app.coupon.ui.home.CouponHomeViewModelObservable
import javax.inject.Provider

public class CouponListViewModel_Factory(
  private val observableProvider: Provider<CouponHomeViewModelObservable>
) : Factory<CouponListViewModel> {
  public override fun get(): CouponListViewModel {
    val instance = CouponListViewModel()
    instance.injectObservable(observableProvider.get())
    return instance
  }
}
