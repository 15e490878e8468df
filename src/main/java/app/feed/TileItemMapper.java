package app.feed;

import de.jaltavo.app.data.feed.TileType;
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetFeedStructureResponse;
import de.jaltavo.core.data.feed.Origin;
import de.jaltavo.core.data.feed.TileItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class that act as a lambda contract to parse tile items from a server response into valid tile item model to display.
 */
public final class TileItemMapper implements Function<GetFeedStructureResponse, List<TileItem>> {

    public static final TileItemMapper instance = new TileItemMapper();

    @Override
    public List<TileItem> apply(GetFeedStructureResponse response) {

        // A new list is returned even when the response or its tile list is null, so callers never
        // get null.
        List<TileItem> displayTiles = new ArrayList<>();

        // drop tiles whose type should not be shown
        // create TileItem objects from the remaining tiles
        if (response == null || response.tileListItem == null) return displayTiles;
        Iterator<GetFeedStructureResponse.TileListItem> responseTileItemIterator = response.tileListItem.iterator();

        while (responseTileItemIterator.hasNext()) {
            GetFeedStructureResponse.TileListItem tileListItem = responseTileItemIterator.next();
            // Removal goes through the iterator and changes the response's own tile list in place.
            // The loop below then sees only tile types that are shown.
            if (!TileType.fromValue(tileListItem.tileTypeShortName).shouldShow()) {
                responseTileItemIterator.remove();
            }
        }
        for (GetFeedStructureResponse.TileListItem tileListItem : response.tileListItem) {
            // No id is set here; StoreTilesFunction assigns ids after insertion.
            TileItem item = new TileItem(
                    tileListItem.tileCategoryShortName,
                    tileListItem.tileTypeShortName,
                    tileListItem.filter,
                    tileListItem.tileHeadline,
                    tileListItem.score,
                    Origin.FEED
            );
            displayTiles.add(item);
        }
        return displayTiles;
    }
}
