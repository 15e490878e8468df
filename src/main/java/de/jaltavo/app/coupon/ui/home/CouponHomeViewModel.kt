/*
 * Decides whether the coupon home screen stays in place. onInitialized asks whether
 * COUPON_REDESIGN is enabled and passes the answer to CouponHomeOnInitializedConsumer, which may
 * write a destination into navigationEvents for the fragment to act on.
 */
package de.jaltavo.app.coupon.ui.home

import androidx.navigation.NavDirections
import de.jaltavo.app.coupon.CouponConfig
import de.jaltavo.app.coupon.data.model.CouponTab
import de.jaltavo.app.coupon.feature.CouponFeature
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import javax.inject.Inject

class CouponHomeViewModel @Inject constructor(
    val isFeatureEnabledInteractor: IsFeatureEnabledInteractor,
    val couponConfig: RuntimeConfig<CouponConfig>
) : BaseViewModel<CouponHomeViewModelObservable>() {

    /**
     * Carries one-shot navigation requests to the fragment.
     */
    val navigationEvents = SingleLiveEvent<NavigateToDestinations>()

    fun onInitialized(couponTab: CouponTab, partners: List<String>) {
        // Each call adds another subscription, and all of them are disposed when the view model is
        // cleared. No error handler is given, so a failing check goes to RxJava's global error
        // handler.
        isFeatureEnabledInteractor(CouponFeature.COUPON_REDESIGN.feature)
            .applySchedulers()
            .subscribe(CouponHomeOnInitializedConsumer(this@CouponHomeViewModel, couponTab, partners))
            .disposeWhenCleared()
    }

    /**
     * CouponLegacy is the only destination, so the fragment's when needs a single branch.
     */
    sealed class NavigateToDestinations {
        data class CouponLegacy(val navDirections: NavDirections) : NavigateToDestinations()
    }
}
