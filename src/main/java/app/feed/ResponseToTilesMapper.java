package app.feed;

import de.jaltavo.app.data.feed.FeedManager;
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetFeedStructureResponse;
import de.jaltavo.core.data.feed.TileItem;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeJust;

import java.util.List;

/**
 * Class that act as a lambda contract to turn a server response into tiles and store them; empty when the response has no tiles.
 */
public final class ResponseToTilesMapper implements Function<GetFeedStructureResponse, MaybeSource<List<TileItem>>> {

    public final FeedManager feedManager;

    public ResponseToTilesMapper(FeedManager feedManager) {
        this.feedManager = feedManager;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MaybeSource<List<TileItem>> apply(GetFeedStructureResponse getFeedStructureResponse) {
        // A null response or null tile list gives an empty Maybe and leaves stored tiles
        // untouched. An empty non-null list still reaches StoreTilesFunction, which clears the
        // table. The double cast adapts the untyped empty instance.
        return getFeedStructureResponse != null && getFeedStructureResponse.tileListItem != null
                ? new MaybeJust<>(getFeedStructureResponse).map(TileItemMapper.instance).map(new StoreTilesFunction(feedManager))
                : (MaybeSource<List<TileItem>>) (MaybeSource<?>) MaybeEmpty.INSTANCE;
    }
}
