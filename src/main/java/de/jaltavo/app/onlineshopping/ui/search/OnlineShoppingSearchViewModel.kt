/*
 * View model of the search screen; what it adds to BaseViewModel is the page-view tracking call on
 * initialization.
 */
package de.jaltavo.app.onlineshopping.ui.search

import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import mx.payback.client.android.R

/**
 * The search screen: it tracks its page.
 */
class OnlineShoppingSearchViewModel(
    private val trackerDelegate: TrackerDelegate
) : BaseViewModel<OnlineShoppingSearchViewModelObservable>() {

    override fun onInitialized() {
        // The activity calls this in each onCreate, so a recreated screen is tracked again.
        PageTrackingRequestBuilder(R.string.online_shopping_adb_search, trackerDelegate).send()
    }
}
