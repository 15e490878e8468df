package de.jaltavo.app.onlineshopping.ui.search.legacy

import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry

/**
 * The shops that match what the member typed; an empty query matches none.
 */
data class Suggestion(
    val query: String,
    val entries: List<JtsHistoryEntry>
)
