package de.jaltavo.app.onlineshopping.ui.search.legacy

import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry

object SearchUtils {

    /**
     * Start and end of [query] in [suggestion], case ignored; the whole suggestion when it does not hold the query.
     */
    @JvmStatic
    fun findMatchRange(query: String, suggestion: String): IntArray {
        val start = suggestion.indexOf(query, ignoreCase = true)
        return if (query.isEmpty() || start < 0) intArrayOf(0, suggestion.length) else intArrayOf(start, start + query.length)
    }

    /**
     * The entries whose name or one of whose keywords holds [query], those whose name starts with it first.
     */
    @JvmStatic
    fun filter(query: String, entries: List<JtsHistoryEntry>): List<JtsHistoryEntry> {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return emptyList()
        return entries
            .filter { entry ->
                entry.partnerDisplayName.contains(trimmed, ignoreCase = true) ||
                    entry.keywords.any { it.contains(trimmed, ignoreCase = true) }
            }
            .sortedBy { !it.partnerDisplayName.startsWith(trimmed, ignoreCase = true) }
    }
}
