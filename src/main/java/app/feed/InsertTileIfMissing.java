package app.feed;

import de.jaltavo.app.data.feed.FeedManager;
import de.jaltavo.core.data.feed.TileItem;

import io.reactivex.internal.operators.completable.CompletableEmpty;

import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Class that act as a lambda contract to write a tile to the local database unless more than one entry of its type exists.
 */
public final class InsertTileIfMissing implements Callable<Object> {

    public final FeedManager feedManager;
    public final TileItem tile;

    public InsertTileIfMissing(FeedManager feedManager, TileItem tile) {
        this.feedManager = feedManager;
        this.tile = tile;
    }

    /**
     * The return type is Object because the two branches return different types.
     */
    @Override
    public Object call() {
        long count = feedManager.appDatabase.tileTypeDao().countByTeaserTypeShortName(tile.getTileTypeShortName());
        // Only a count of two or more skips the insert; with zero or one existing entry the tile
        // is still inserted.
        if (count > 1) {
            return CompletableEmpty.INSTANCE;
        } else {
            return feedManager.appDatabase.tileDao().insert(Collections.singletonList(tile));
        }
    }
}
