package app.teaser.rx;

import de.jaltavo.app.data.teaser.TeaserManager;
import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * A {@link Consumer} that refreshes the Teaser cache contents.
 */
public final class TeaserCacheRefreshConsumer implements Consumer<List<TeaserListItem>> {
    public final TeaserManager teaserManager;

    public TeaserCacheRefreshConsumer(TeaserManager teaserManager) {
        this.teaserManager = teaserManager;
    }

    /**
     * Delete runs before insert so old entries do not remain beside the new ones. An empty list
     * leaves the cache empty.
     */
    @Override
    public void accept(List<TeaserListItem> items) {
        // clean up
        teaserManager.appDatabase.tileTypeDao().delete();
        // add new entries to the cache
        teaserManager.appDatabase.tileTypeDao().insert(items);
    }
}
