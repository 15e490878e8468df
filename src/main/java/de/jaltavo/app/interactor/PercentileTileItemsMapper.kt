package de.jaltavo.app.interactor

import de.jaltavo.core.data.feed.TileItem
import io.reactivex.functions.Function

class PercentileTileItemsMapper(
    private val getPercentileInteractor: GetPercentileInteractor
) : Function<List<TileItem>, Any> {

    /**
     * This runs for its side effect: the tiles are first extracted into the coordinator, then the
     * coordinator's percentileData is returned. Swapping these two steps would return data from
     * before this list.
     */
    override fun apply(tileItems: List<TileItem>): Any {
        getPercentileInteractor.percentileDataCoordinator.extractPercentileItems(tileItems)
        return getPercentileInteractor.percentileDataCoordinator.percentileData
    }
}
