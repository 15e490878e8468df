package app.teaser.rx;

import de.jaltavo.app.data.teaser.TeaserManager;
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetFeedTeaserResponse;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeJust;

/**
 * A {@link Function} used that maps raw Teaser API response into model objects. It also triggers a
 * {@link TeaserCacheRefreshConsumer} every time a valid response is returned.
 */

public final class TeaserFeedMapper implements Function<GetFeedTeaserResponse, Maybe<?>> {
    public final String feedKey;
    public final TeaserManager teaserManager;

    public TeaserFeedMapper(TeaserManager teaserManager, String feedKey) {
        this.teaserManager = teaserManager;
        this.feedKey = feedKey;
    }

    @Override
    public Maybe<?> apply(GetFeedTeaserResponse teaserResponse) {
        // A null response or null item list completes empty, so neither mapping nor cache refresh
        // runs. Otherwise items are tagged with feedKey as their teaser type and the cache is
        // replaced, even with an empty list.
        return
                (teaserResponse == null || teaserResponse.teaserListItem == null) ?
                        MaybeEmpty.INSTANCE :
                        new MaybeJust<>(teaserResponse)
                                .map(new TeaserListItemMapper(feedKey))
                                // refresh the cache
                                .doOnSuccess(new TeaserCacheRefreshConsumer(teaserManager));
    }
}
