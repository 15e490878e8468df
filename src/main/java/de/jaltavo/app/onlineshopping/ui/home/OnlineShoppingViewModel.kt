/*
 * Loads the online shopping home items once the view model is initialized and publishes them
 * through LiveData. Loading and empty-page flags go to the bound observable, and taps are
 * forwarded to the screen as one-shot events. The observable must be set before onInitialized
 * runs.
 */
package de.jaltavo.app.onlineshopping.ui.home

import android.support.v4.media.session.MediaSessionCompat

import androidx.lifecycle.MutableLiveData

import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingHomeItem
import de.jaltavo.app.onlineshopping.interactor.GetHomeItemsInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.DigitalShopListItem
import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Inject

import mx.payback.client.android.R

public class OnlineShoppingViewModel @Inject constructor(
    internal val trackerDelegate: TrackerDelegate,
    internal val getHomeItemsInteractor: GetHomeItemsInteractor,
    internal val restApiErrorHandler: RestApiErrorHandler
) : BaseViewModel<OnlineShoppingViewModelObservable>() {
    public val items: MutableLiveData<List<OnlineShoppingHomeItem>> = MutableLiveData()
    public val messageEvent: SingleLiveEvent<String> = SingleLiveEvent()
    public val digitalShopClickEvent: SingleLiveEvent<DigitalShopListItem> = SingleLiveEvent()
    public val scrollToShopsEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()
    public val scrollToTopEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()

    public val titleResId: Int = R.string.online_shopping_adb_online_shopping


    public override fun onInitialized(): Unit {
        // doOnSubscribe sets loading when the request starts, and doFinally clears it after
        // success, error or disposal, so the spinner does not stay on after a failure.
        val homeItems = getHomeItemsInteractor().applySchedulers()
            .doOnSubscribe { observable.loading = true }
            .doFinally { observable.loading = false }
        // the last argument marks the null callback as left to its default
        addDisposable(MediaSessionCompat.subscribeResult(homeItems, restApiErrorHandler, titleResId, null, { result: List<OnlineShoppingHomeItem> ->
            items.setValue(result)
            // For example, a result with zero items sets the empty-page flag to true, and any
            // non-empty list sets it to false.
            observable.emptyOnlineShoppingPage = result.isEmpty()
        }, 4))
    }

    /** Opens the detail page of the tapped shop. */
    public fun onDigitalShopClicked(digitalShop: DigitalShopListItem) {
        digitalShopClickEvent.setValue(digitalShop)
    }

    /** Opens the page of the tapped category. */
    public fun onCategoryClicked(categoryShortName: String) {
        // Only emits the short name as a one-shot message event; the view decides what to do with
        // it.
        messageEvent.setValue(categoryShortName)
    }
}
