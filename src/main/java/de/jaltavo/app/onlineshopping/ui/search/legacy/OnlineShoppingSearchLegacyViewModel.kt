package de.jaltavo.app.onlineshopping.ui.search.legacy

import androidx.annotation.StringRes
import app.onlineshopping.search.history.DigitalShopsLoadConsumer
import app.onlineshopping.search.history.HistoryListConsumer
import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopsInteractor
import de.jaltavo.app.onlineshopping.interactor.GetJtsHistoryEntriesInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mx.payback.client.android.R
import timber.log.Timber

/**
 * Suggests shops from their names and keywords while the member types, and lists the shops last jumped to while
 * nothing is typed. A term given by the caller is searched as soon as the shops are loaded.
 */
class OnlineShoppingSearchLegacyViewModel(
    val trackerDelegate: TrackerDelegate,
    private val resourceHelper: ResourceHelper,
    private val getDigitalShopsInteractor: GetDigitalShopsInteractor,
    private val getJtsHistoryEntriesInteractor: GetJtsHistoryEntriesInteractor,
    private val errorCommand: ErrorCommand
) : BaseViewModel<OnlineShoppingSearchLegacyViewModelObservable>() {

    /** Every shop, as an entry to search in. */
    @JvmField
    var history: List<JtsHistoryEntry> = emptyList()

    /** A query entered before the shops were loaded. */
    @JvmField
    var pendingQuery: String? = null

    val exitEvent = SingleLiveEvent<Unit?>()
    val searchEvent = SingleLiveEvent<Unit?>()
    val resetEvent = SingleLiveEvent<Unit?>()

    /** The partner short name of the shop to open. */
    val openShopEvent = SingleLiveEvent<String>()

    val searchQueryListener = object : SearchEditText.OnQueryTextListener {
        override fun onQueryTextChange(query: String) {
            if (history.isEmpty()) {
                pendingQuery = query
            }
            filterHistory(query, history)
        }

        override fun onQueryTextSubmit(query: String) {
            openSelected()
        }
    }

    val searchSuggestionListener = object : SearchEditText.OnSuggestionListener {
        override fun onSuggestionSelected(suggestion: String) {
            openSelected()
        }
    }

    fun onInitialized(term: String?) {
        pendingQuery = term
        addDisposable(
            getDigitalShopsInteractor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DigitalShopsLoadConsumer(this), {
                    Timber.e(it)
                    errorCommand.process(it)
                })
        )
        addDisposable(
            getJtsHistoryEntriesInteractor(HISTORY_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HistoryListConsumer(this), { errorCommand.process(it) })
        )
    }

    /** Suggests the shops of [history] that match [query]; an empty query suggests none. */
    fun filterHistory(query: String?, history: List<JtsHistoryEntry>) {
        val text = query ?: ""
        observable.setSuggestion(Suggestion(text, SearchUtils.filter(text, history)))
    }

    fun onFocusChanged(focused: Boolean) {
        observable.setFocused(focused)
    }

    /** Opens the completed shop, else the best match; nothing when no shop matches. */
    fun openSelected() {
        val entry = observable.selectedEntry ?: observable.partnerEntry ?: return
        trackAction(R.string.online_shopping_adb_jump_to_detail_page)
        openShopEvent.setValue(entry.partnerShortName)
    }

    fun reset() {
        filterHistory("", history)
    }

    fun trackAction(@StringRes actionResId: Int) {
        ActionTrackingRequestBuilder(actionResId, trackerDelegate).apply {
            setPageNameId(R.string.online_shopping_adb_search)
        }.send()
    }

    private companion object {
        /** How many of the shops last jumped to are listed. */
        const val HISTORY_SIZE = 10
    }
}
