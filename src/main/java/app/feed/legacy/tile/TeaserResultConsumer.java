/*
 * Forwards a REST result for a teaser tile to the tile's error handler, along with the feed
 * overview tracking string, a new empty map and an ExpiringPointsFunction built from the tile and
 * the two stored IDs.
 */
package app.feed.legacy.tile;

import de.jaltavo.app.ui.feed.teaser.TeaserTile;
import de.jaltavo.core.api.RestApiClient;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import lombok.AllArgsConstructor;

import mx.payback.client.android.R;

@AllArgsConstructor
public final class TeaserResultConsumer implements Consumer<RestApiClient.Result> {
    public final TeaserTile tile;
    public final String contextId;
    public final String referenceId;

    @Override
    public void accept(final RestApiClient.Result r) {
        tile.restApiErrorHandler.handleErrors(r, R.string.adb_feed_overview, new HashMap<>(), new ExpiringPointsFunction(tile, contextId, referenceId));
    }
}
