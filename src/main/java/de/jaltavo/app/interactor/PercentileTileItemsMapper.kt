package de.jaltavo.app.interactor

import de.jaltavo.core.data.feed.TileItem
import io.reactivex.functions.Function

class PercentileTileItemsMapper(
    private val getPercentileInteractor: GetPercentileInteractor
) : Function<List<TileItem>, String> {

    /**
     * This runs for its side effect: the tiles are first extracted into the coordinator, then the
     * coordinator's percentile filter is returned (empty when there is none). Swapping these two
     * steps would return data from before this list.
     */
    override fun apply(tileItems: List<TileItem>): String {
        getPercentileInteractor.percentileDataCoordinator.extractPercentileItems(tileItems.toMutableList())
        return getPercentileInteractor.percentileDataCoordinator.percentileFilter.orEmpty()
    }
}
