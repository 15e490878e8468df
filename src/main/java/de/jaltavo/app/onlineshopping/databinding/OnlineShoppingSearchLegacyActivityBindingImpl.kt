/*
 * Binds the legacy online-shopping search screen's views to an OnlineShoppingSearchLegacyViewModel
 * and the observable it exposes. setViewModel and the observable's property notifications set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits in one
 * step and updates only the views whose mask meets them. Button clicks and search-field focus come
 * in through numbered callback objects, and the two onCallback methods route them by source id to
 * view-model events and action tracking. The observable is registered as local field 0, so its
 * notifications reach onFieldChange.
 */
package de.jaltavo.app.onlineshopping.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry
import de.jaltavo.app.onlineshopping.generated.callback.OnClickListener
import de.jaltavo.app.onlineshopping.generated.callback.OnFocusChangeListener
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyViewModel
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyViewModelObservable
import de.jaltavo.app.onlineshopping.ui.search.legacy.SearchEditText
import de.jaltavo.app.onlineshopping.ui.search.legacy.SearchUtils
import de.jaltavo.app.onlineshopping.ui.search.legacy.Suggestion
import de.jaltavo.app.onlineshopping.ui.search.legacy.SuggestionAdapter
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.ui.widget.EmptyViewLegacy
import mx.payback.client.android.R

/**
 * Views are taken from the bindings array by index, where index 8 is the search container mapped
 * through sViewsWithIds. The base class is given 1 as its count of observed local fields, which
 * matches the single observable registered in executeBindings.
 */
open class OnlineShoppingSearchLegacyActivityBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : OnlineShoppingSearchLegacyActivityBinding(
    bindingComponent, root, 1,
    bindings[2] as SearchEditText?,
    bindings[1] as ImageButton?,
    bindings[4] as ImageButton?,
    bindings[3] as ImageButton?,
    bindings[8] as RelativeLayout?,
    bindings[5] as RecyclerView?
), OnClickListener.Listener, OnFocusChangeListener.Listener {

    // bit 0: observable, bit 1: viewModel, bits 2-10: observable properties, bit 11: full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The views at indexes 0, 6 and 7 are held in fields of this class rather than in the base
     * class.
     */
    @JvmField
    val mboundView0: RelativeLayout = bindings[0] as RelativeLayout

    @JvmField
    val mboundView6: EmptyViewLegacy = bindings[6] as EmptyViewLegacy

    @JvmField
    val mboundView7: CircularProgressIndicator = bindings[7] as CircularProgressIndicator

    /**
     * Each callback carries a source id that onCallback switches on: 3 for the search button, 1
     * for back, 4 for clear and 2 for search-field focus.
     */
    @JvmField
    val mCallback11: View.OnClickListener?

    @JvmField
    val mCallback12: View.OnClickListener?

    @JvmField
    val mCallback13: View.OnClickListener?

    @JvmField
    val mCallback10: View.OnFocusChangeListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    init {
        // Clears the tag on each bound view, and setRootTag then tags the root with this binding.
        mboundView0.setTag(null)
        mboundView6.setTag(null)
        mboundView7.setTag(null)
        searchEditText.setTag(null)
        backButton.setTag(null)
        clearButton.setTag(null)
        searchButton.setTag(null)
        recyclerView.setTag(null)
        setRootTag(root)
        mCallback11 = OnClickListener(this, 3)
        mCallback12 = OnClickListener(this, 1)
        mCallback13 = OnClickListener(this, 4)
        mCallback10 = OnFocusChangeListener(this, 2)
        // Sets the full-rebind bit, so the first executeBindings updates every view and attaches
        // the listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed, because bit 11 on its own satisfies every
            // mask tested in executeBindings.
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit, including a lone full-rebind bit, counts as pending.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 236 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (236 == variableId) {
            setViewModel(variable as OnlineShoppingSearchLegacyViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: OnlineShoppingSearchLegacyViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 1 makes executeBindings re-read the listeners and re-register the observable
            // from the new view model.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(236)
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Only local field 0 is handled, which is the observable registered in
            // executeBindings; other ids return false.
            0 -> {
                obj as OnlineShoppingSearchLegacyViewModelObservable?
                return onChangeLegacyViewModelLegacyViewModelObservable(fieldId)
            }
        }
        return false
    }

    fun onChangeLegacyViewModelLegacyViewModelObservable(fieldId: Int): Boolean {
        // Field id 0 marks the whole observable as changed, and each other known field id sets its
        // own bit from 0x4 to 0x400. An unknown id returns false, so no rebind is requested for
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        } else if (fieldId == 109) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        } else if (fieldId == 239) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == 45) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 117) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        } else if (fieldId == 98) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        } else if (fieldId == 210) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        } else if (fieldId == 77) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        } else if (fieldId == 119) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        // Listeners are read only when the view model or a full rebind is dirty. Otherwise they
        // stay null, and the 0x802 block below is skipped, so the listeners already attached are
        // kept.
        val searchQueryListener =
            if ((dirtyFlags and 0xfffL) != 0L && (dirtyFlags and 0x802L) != 0L && viewModel != null) viewModel.searchQueryListener else null
        val searchSuggestionListener =
            if ((dirtyFlags and 0xfffL) != 0L && (dirtyFlags and 0x802L) != 0L && viewModel != null) viewModel.searchSuggestionListener else null
        var viewModelSelectedEntry: JtsHistoryEntry? = null
        var viewModelPartnerEntry: JtsHistoryEntry? = null
        var viewModelHistory: List<JtsHistoryEntry>? = null
        var currentSuggestion: Suggestion? = null
        var recyclerViewVisible = false
        var searchButtonVisible = false
        var clearButtonVisible = false
        var progressVisible = false
        var emptyViewVisible = false

        // Any dirty bit re-reads the observable and registers it as local field 0, so a new view
        // model also moves the registration from the old observable to the new one.
        if ((dirtyFlags and 0xfffL) != 0L) {
            val observable = viewModel?.observable
            updateRegistration(0, observable)

            // The mask 0x983 covers bits 0, 1, 7 and 8. History and the current suggestion are
            // therefore refreshed only when the observable, the view model, field id 98 or field
            // id 210 changes.
            if ((dirtyFlags and 0x983L) != 0L && observable != null) {
                viewModelHistory = observable.history
                currentSuggestion = observable.currentSuggestion()
            }
            clearButtonVisible = if ((dirtyFlags and 0x823L) != 0L && observable != null) observable.isSearching() else false
            // The progress indicator shows only while searching without focus. For example,
            // searching with focus gives false here, while the clear button still shows.
            progressVisible = (dirtyFlags and 0xc03L) != 0L && observable != null && observable.isSearching() && !observable.isFocused()
            emptyViewVisible = if ((dirtyFlags and 0xa03L) != 0L && observable != null) observable.isClearVisible() else false
            if ((dirtyFlags and 0x80fL) != 0L && observable != null) {
                viewModelPartnerEntry = observable.partnerEntry
                viewModelSelectedEntry = observable.selectedEntry
            }
            if ((dirtyFlags and 0x843L) != 0L && observable != null) {
                val observableHistory = observable.history
                // Because && binds tighter than ||, the list shows in two cases: non-empty history
                // while not searching, or searching with focus and no history.
                recyclerViewVisible = observableHistory != null && !observableHistory.isEmpty() && !observable.isSearching()
                        || observable.isSearching() && observable.isFocused() && !observable.hasHistory()
            }
            searchButtonVisible = if ((dirtyFlags and 0x813L) != 0L && observable != null) !observable.isSearching() else false
        }
        // Each view updates only when its mask meets the dirty bits, so a property that did not
        // change leaves its view untouched. Visibility is applied through
        // MediaSessionCompat.setVisible.
        if ((dirtyFlags and 0xa03L) != 0L) {
            MediaSessionCompat.setVisible(mboundView6, emptyViewVisible)
        }
        if ((dirtyFlags and 0xc03L) != 0L) {
            MediaSessionCompat.setVisible(mboundView7, progressVisible)
        }
        // Click and focus listeners are attached only on a full rebind, since the callback objects
        // are fixed at construction.
        if ((dirtyFlags and 0x800L) != 0L) {
            searchEditText.setOnFocusChangeListener(mCallback10)
            backButton.setOnClickListener(mCallback12)
            clearButton.setOnClickListener(mCallback13)
            searchButton.setOnClickListener(mCallback11)
        }
        if ((dirtyFlags and 0x802L) != 0L) {
            searchEditText.setOnQueryTextListener(searchQueryListener)
            searchEditText.setOnSuggestionListener(searchSuggestionListener)
        }
        if ((dirtyFlags and 0x80fL) != 0L) {
            // shows the selected entry with the typed query highlighted, or falls back to the typed query
            val editText = searchEditText
            editText.autoSuggestionEnabled = true
            var sequence: CharSequence? = ""
            // A selected entry with a non-empty partner name turns off the partner hint, and that
            // name becomes the suggestion text.
            if (viewModelSelectedEntry != null && !TextUtils.isEmpty(viewModelSelectedEntry.partnerDisplayName)) {
                editText.showPartnerHint = false
                editText.suggestionText = viewModelSelectedEntry.partnerDisplayName
                // With an empty query, sequence stays the empty string set above, so the field is
                // cleared even though a suggestion is set.
                if (!TextUtils.isEmpty(editText.queryText)) {
                    if (TextUtils.isEmpty(editText.suggestionText)) {
                        sequence = editText.queryText
                    } else {
                        val suggestionText = editText.suggestionText
                        val spannable = SpannableString(suggestionText)
                        editText.text.clearSpans()
                        // The two values from findMatchRange are used as the start and end of the
                        // colour span over the suggestion text, so they must lie within its
                        // length.
                        val range = SearchUtils.findMatchRange(editText.queryText.toString(), editText.suggestionText.toString())
                        spannable.setSpan(
                            ForegroundColorSpan(MediaSessionCompat.resolveColorAttr(editText.context, R.attr.colorOnSurface)),
                            range[0], range[1], 33
                        )
                        sequence = spannable
                    }
                }
                editText.setText(sequence)
            } else {
                // Without a usable selected entry, the suggestion is cleared and the partner hint
                // shows only if the partner entry has a non-empty display name. The field then
                // keeps the typed query or becomes empty.
                editText.suggestionText = ""
                editText.showPartnerHint = viewModelPartnerEntry != null && !TextUtils.isEmpty(viewModelPartnerEntry.partnerDisplayName)
                editText.setText(if (!TextUtils.isEmpty(editText.queryText)) editText.queryText else sequence)
            }
        }
        if ((dirtyFlags and 0x823L) != 0L) {
            MediaSessionCompat.setVisible(clearButton, clearButtonVisible)
        }
        if ((dirtyFlags and 0x813L) != 0L) {
            MediaSessionCompat.setVisible(searchButton, searchButtonVisible)
        }
        if ((dirtyFlags and 0x843L) != 0L) {
            MediaSessionCompat.setVisible(recyclerView, recyclerViewVisible)
        }
        // The adapter is updated only when both a current suggestion and history are present; if
        // either is null, the list keeps its previous contents.
        if ((dirtyFlags and 0x983L) != 0L && currentSuggestion != null && viewModelHistory != null) {
            val view = recyclerView
            val suggestion = currentSuggestion
            val history = viewModelHistory
            // An existing SuggestionAdapter is reused. Otherwise a new one is given the same
            // settings and installed together with a vertical LinearLayoutManager.
            if (view.adapter is SuggestionAdapter) {
                val adapter = view.adapter as SuggestionAdapter
                // Every refresh resets the selection to the first row.
                adapter.selectedPosition = 0
                adapter.history = history
                adapter.notifyDataSetChanged()
                adapter.setSuggestion(suggestion)
            } else {
                val adapter = SuggestionAdapter()
                adapter.selectedPosition = 0
                adapter.history = history
                adapter.notifyDataSetChanged()
                adapter.setSuggestion(suggestion)
                view.adapter = adapter
                view.layoutManager = LinearLayoutManager(view.context)
            }
        }
    }

    /**
     * Handles clicks by source id. Id 1 (back) tracks the exit action and fires exitEvent, id 3
     * (search) fires searchEvent, and id 4 (clear) tracks the reset action and fires resetEvent.
     * Without a view model a click does nothing.
     */
    final override fun onCallback(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.trackAction(R.string.online_shopping_adb_search_exit)
                    viewModel.exitEvent.setValue(null)
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.searchEvent.setValue(null)
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.trackAction(R.string.online_shopping_adb_search_reset)
                    viewModel.resetEvent.setValue(null)
                }
            }
        }
    }

    /**
     * Handles focus changes: gaining focus while a view model is set tracks a search-start action
     * under the search page name. Losing focus does nothing, and sourceId is not checked.
     */
    final override fun onCallback(sourceId: Int, callbackArg_0: View?, callbackArg_1: Boolean) {
        val viewModel = mViewModel
        if (viewModel != null) {
            if (callbackArg_1) {
                val trackerDelegate = viewModel.trackerDelegate
                val builder = ActionTrackingRequestBuilder(R.string.online_shopping_adb_search_start, trackerDelegate)
                builder.setPageNameId(R.string.online_shopping_adb_search)
                builder.track()
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the search container's id to index 8 of the bindings array, the slot the
            // constructor passes to the base class as a RelativeLayout.
            sViewsWithIds.put(R.id.search_container, 8)
        }
    }
}
