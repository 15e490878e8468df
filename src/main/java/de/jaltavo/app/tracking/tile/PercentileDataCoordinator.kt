/*
 * Removes percentile add-on tiles from a mutable tile list in place and keeps a filter string
 * taken from them. extractPercentileItems first clears percentileFilter, then walks the list with
 * an iterator. For each matching tile it parses the tile's filter JSON and stores the value of the
 * first key containing "percentile". Each matching tile overwrites the previous value, so the last
 * one decides what callers read from percentileFilter after the call.
 */
package de.jaltavo.app.tracking.tile

import de.jaltavo.app.data.feed.TileType
import de.jaltavo.core.data.feed.TileItem
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class PercentileDataCoordinator {
    var percentileFilter: String? = null
        private set

    /**
     * Returns the same list object it was given, after the removals.
     */
    fun extractPercentileItems(tileItems: MutableList<TileItem>): List<TileItem> {
        percentileFilter = null

        val iterator = tileItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Percentile tiles for which shouldShow() is false are neither removed nor read.
            if (TileType.fromValue(item.tileTypeShortName) == TileType.ADDON_PERCENTILE && TileType.ADDON_PERCENTILE.shouldShow()) {
                val filter = item.filter
                // A null filter, or JSON with no matching key, sets the value back to null.
                percentileFilter = filter?.let {
                    try {
                        val filterJson = JSONObject(it)
                        filterJson.keys()
                            .asSequence()
                            .firstOrNull { propertyToFilterFor -> PERCENTILE_FILTER_KEY_REGEX.containsMatchIn(propertyToFilterFor) }
                            ?.let { propertyToFilterFor ->
                                filterJson[propertyToFilterFor].toString()
                            }
                    } catch (e: JSONException) {
                        Timber.d(e, "could not handle filter object send by backend")
                        // keeps the previously extracted value
                        percentileFilter
                    }
                }
                // Removing through the iterator avoids ConcurrentModificationException during the
                // loop.
                iterator.remove()
            }
        }
        return tileItems
    }

    private companion object {
        /**
         * The match is case-sensitive and may fall anywhere in the key, so "top_percentile"
         * matches but "minPercentile" does not.
         */
        val PERCENTILE_FILTER_KEY_REGEX = Regex("percentile")
    }
}
