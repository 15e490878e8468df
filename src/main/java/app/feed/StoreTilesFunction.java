package app.feed;

import de.jaltavo.app.data.feed.FeedManager;
import de.jaltavo.core.data.feed.TileItem;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Class that act as a lambda contract to replace the tiles in the local database with the given list and set their ids
 */
public final class StoreTilesFunction implements Function<List<TileItem>, List<TileItem>> {

    public final FeedManager feedManager;

    public StoreTilesFunction(FeedManager feedManager) {
        this.feedManager = feedManager;
    }

    @Override
    public List<TileItem> apply(List<TileItem> newTileItems) {
        // Delete runs first so the table holds only the new list afterwards; an empty list just
        // clears it.
        feedManager.appDatabase.tileDao().delete();
        long[] ids = feedManager.appDatabase.tileDao().insert(newTileItems);
        for (int i = 0; i < newTileItems.size(); i++) {
            // Ids are matched by position, so insert must return one id per item in list order.
            newTileItems.get(i).setId(ids[i]);
        }
        return newTileItems;
    }
}
