/*
 * Shows the entries of the last suggestion passed to setSuggestion, but falls back to history when
 * no suggestion was set or its query is blank. Each bound row gets a touch listener that carries
 * its entry, its position and the query, or an empty query when there is no suggestion.
 */
package de.jaltavo.app.onlineshopping.ui.search.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.onlineshopping.search.history.SuggestionTouchListener
import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry

/**
 * Lists the shops of the current suggestion, or the shops last jumped to while nothing is typed.
 */
class SuggestionAdapter : RecyclerView.Adapter<SuggestionItemViewHolder>() {

    var selectedPosition: Int = 0

    var history: List<JtsHistoryEntry> = emptyList()

    private var suggestion: Suggestion? = null

    /**
     * This is read again on every access, so a query such as "  " shows history even when that
     * suggestion's entries are not empty.
     */
    private val items: List<JtsHistoryEntry>
        get() = suggestion?.takeIf { it.query.isNotBlank() }?.entries ?: history

    fun setSuggestion(suggestion: Suggestion) {
        this.suggestion = suggestion
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SuggestionItemViewHolder(SuggestionItemView(parent.context))

    override fun onBindViewHolder(holder: SuggestionItemViewHolder, position: Int) {
        val entry = items[position]
        holder.suggestionItemView.setData(entry)
        holder.suggestionItemView.redirectView.setOnTouchListener(
            SuggestionTouchListener(holder.suggestionItemView, entry, position, suggestion?.query ?: "")
        )
    }

    override fun getItemCount() = items.size
}
