/*
 * Holds the list screen's navigation requests. navigationEvents carries requests to open a
 * coupon's detail, and CouponListFragment observes them and navigates. The view model takes no
 * constructor arguments, and CouponListViewModel_Factory supplies its observable afterwards.
 */
package de.jaltavo.app.coupon.ui.list

import de.jaltavo.app.coupon.ui.home.CouponHomeViewModelObservable
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import javax.inject.Inject

class CouponListViewModel @Inject constructor() : BaseViewModel<CouponHomeViewModelObservable>() {
    sealed class NavigateToDestinations {
        data class CouponDetail(val couponId: String) : NavigateToDestinations()
    }

    val navigationEvents = SingleLiveEvent<NavigateToDestinations>()
}
