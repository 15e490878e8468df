package de.jaltavo.app.data.teaser;

import app.teaser.rx.ResponseBodyMapper;
import app.teaser.rx.TeaserFeedMapper;
import app.teaser.rx.TeaserUpdateTimeConsumer;
import de.jaltavo.app.data.feed.FeedLoader;
import de.jaltavo.app.data.usercontext.UserContext;
import de.jaltavo.app.data.usercontext.UserContextManager;
import de.jaltavo.app.database.AppDatabase;
import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import io.reactivex.Maybe;
import io.reactivex.observables.ConnectableObservable;

import java.util.List;

/**
 * Loads the feed teasers for the user context, keeps them in the app database under the context value,
 * and holds the one shared request that all teaser tiles of a feed subscribe to.
 */
public class TeaserManager {
    public final FeedLoader feedLoader;
    public final AppDatabase appDatabase;
    public final SharedPrefManager sharedPrefManager;
    public final ResourceHelper resources;
    public final UserContextManager userContextManager;
    public final Transformers transformers;

    /** Teaser tiles in the current feed; the shared request is connected once that many have subscribed. */
    public int tileCount;
    public int subscriberCount;
    public ConnectableObservable<List<TeaserListItem>> teaserObservable;

    public TeaserManager(FeedLoader feedLoader, AppDatabase appDatabase, SharedPrefManager sharedPrefManager,
                         ResourceHelper resources, UserContextManager userContextManager, Transformers transformers) {
        this.feedLoader = feedLoader;
        this.appDatabase = appDatabase;
        this.sharedPrefManager = sharedPrefManager;
        this.resources = resources;
        this.userContextManager = userContextManager;
        this.transformers = transformers;
    }

    /**
     * Fetches the teaser file of the user context; the teasers are stored under contextValue and their
     * update time is recorded. A missing file body completes empty.
     */
    @SuppressWarnings("unchecked")
    public Maybe<List<TeaserListItem>> fetchTeasers(String token, UserContext userContext, String contextValue, TeaserTypeListItem[] teaserTypes) {
        return feedLoader.loadFeedAlternate(userContext)
                .map(ResponseBodyMapper.instance)
                .flatMapMaybe(new TeaserFeedMapper(this, contextValue))
                .doOnSuccess(new TeaserUpdateTimeConsumer(this, contextValue));
    }
}
