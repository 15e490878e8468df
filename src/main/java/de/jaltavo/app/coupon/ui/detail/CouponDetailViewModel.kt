/*
 * Loads one coupon for the detail screen and turns the outcome into screen state. onInitialized
 * runs the interactor stream through applySchedulers and sets observable.isLoading to true on
 * subscribe and back to false when the stream ends. It then passes the stream, restApiErrorHandler
 * and titleResId to MediaSessionCompat.subscribeResult, and the subscription it returns goes to
 * addDisposable. A Success result fills observable.entity, while NotFound posts the HomeNotFound
 * destination on navigation and shows an info snackbar.
 */
package de.jaltavo.app.coupon.ui.detail

import android.support.v4.media.session.MediaSessionCompat

import androidx.annotation.StringRes

import de.jaltavo.app.coupon.interactor.GetCouponInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType

import javax.inject.Inject

import mx.payback.client.android.R

class CouponDetailViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate,
    val restApiErrorHandler: RestApiErrorHandler,
    val snackbarManager: SnackbarManager,
    val resourceHelper: ResourceHelper,
    val getCouponInteractor: GetCouponInteractor
) : BaseViewModel<CouponDetailViewModelObservable>() {

    /**
     * Carries one-off navigation requests to the screen; the only value ever posted is
     * HomeNotFound, from the NotFound branch.
     */
    val navigation = SingleLiveEvent<NavigateToDestinations>()

    /**
     * Title string resource, also handed to subscribeResult together with the error handler.
     */
    @StringRes
    val titleResId = R.string.coupon_adb_coupon_detail

    /**
     * Needs the coupon id. The subscription is registered with addDisposable so its
     * lifetime is bound to this ViewModel.
     */
    fun onInitialized(couponId: String) {
        addDisposable(
            MediaSessionCompat.subscribeResult(
                applySchedulers(getCouponInteractor(couponId))
                    // Toggle the loading state while the coupon is requested.
                    .doOnSubscribe { observable.isLoading = true }
                    .doFinally { observable.isLoading = false },
                restApiErrorHandler,
                titleResId,
                null,
                { getCouponResult: GetCouponInteractor.Result ->
                    when (getCouponResult) {
                        is GetCouponInteractor.Result.Success -> {
                            // Success replaces the placeholder entity that
                            // CouponDetailViewModelObservable starts with.
                            observable.entity = getCouponResult.entity
                        }
                        is GetCouponInteractor.Result.NotFound -> {
                            // NotFound leaves entity at its placeholder. The destination is posted
                            // first, then the message text is resolved from resources and shown as
                            // an INFO snackbar.
                            navigation.value = NavigateToDestinations.HomeNotFound
                            snackbarManager.show(
                                ShowSnackbarEvent(
                                    type = SnackbarType.INFO,
                                    message = resourceHelper.getString(R.string.error_coupon_id_notfound)
                                )
                            )
                        }
                    }
                },
                4
            )
        )
    }


    /**
     * A sealed hierarchy with a single member, so a when over it is exhaustive with just the
     * HomeNotFound branch.
     */
    sealed class NavigateToDestinations {
        object HomeNotFound : NavigateToDestinations()
    }
}
