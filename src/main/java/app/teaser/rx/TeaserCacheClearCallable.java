package app.teaser.rx;

import de.jaltavo.app.data.teaser.TeaserManager;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that clears the Teaser cache on demand.<br>
 * <br>
 * The Callable execution returns the result of the cache's delete call.
 */

public final class TeaserCacheClearCallable implements Callable<Object> {
    public final TeaserManager teaserManager;

    public TeaserCacheClearCallable(TeaserManager manager) {
        this.teaserManager = manager;
    }

    @Override
    public Object call() {
        // Runs on every call, not at construction, so each subscription clears the cache again.
        return teaserManager.appDatabase.tileTypeDao().delete();
    }
}
