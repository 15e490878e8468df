package de.jaltavo.app.onlineshopping.ui.search.legacy

import androidx.databinding.BaseObservable
import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry
import javax.inject.Inject

/**
 * The search screen's state. Binding ids: 98 history, 210 suggestion, 19/109 the completed and the hinted shop,
 * 45/239 clear and search buttons, 117 list, 77 empty view, 119 progress.
 */
class OnlineShoppingSearchLegacyViewModelObservable @Inject constructor() : BaseObservable() {

    /** The shops last jumped to, newest first. */
    @JvmField
    var history: List<JtsHistoryEntry>? = emptyList()

    /** The shop the typed text is completed to. */
    @JvmField
    var selectedEntry: JtsHistoryEntry? = null

    /** The best matching shop, named as a hint. */
    @JvmField
    var partnerEntry: JtsHistoryEntry? = null

    private var suggestion = Suggestion("", emptyList())

    private var focused = false

    fun currentSuggestion(): Suggestion = suggestion

    fun isSearching(): Boolean = suggestion.query.isNotBlank()

    fun isFocused(): Boolean = focused

    /** Whether the list shows the shops last jumped to (nothing typed) rather than suggestions. */
    fun hasHistory(): Boolean = !isSearching() && !history.isNullOrEmpty()

    /** The empty view shows while a typed text matches no shop. */
    fun isClearVisible(): Boolean = isSearching() && suggestion.entries.isEmpty()

    fun setSuggestion(suggestion: Suggestion) {
        this.suggestion = suggestion
        val first = suggestion.entries.firstOrNull()
        selectedEntry = first?.takeIf { it.partnerDisplayName.startsWith(suggestion.query.trim(), ignoreCase = true) }
        partnerEntry = first
        notifyPropertyChanged(210)
        notifyPropertyChanged(19)
        notifyPropertyChanged(109)
        notifyVisibilities()
    }

    fun setFocused(focused: Boolean) {
        this.focused = focused
        notifyVisibilities()
    }

    private fun notifyVisibilities() {
        notifyPropertyChanged(45)
        notifyPropertyChanged(239)
        notifyPropertyChanged(117)
        notifyPropertyChanged(77)
        notifyPropertyChanged(119)
    }
}
