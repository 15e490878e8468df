package app.feed;

import de.jaltavo.app.data.feed.FeedManager;

import java.util.concurrent.Callable;

/**
 * Class that act as a lambda contract to delete all tiles from the local database.
 */
public final class DeleteFeedCallable implements Callable<Integer> {
    public final FeedManager feedManager;

    public DeleteFeedCallable(FeedManager feedManager) {
        this.feedManager = feedManager;
    }

    @Override
    public Integer call() {
        // Removes every tile row; the result is whatever the dao's delete returns, boxed as an
        // Integer.
        return feedManager.appDatabase.tileDao().delete();
    }
}
