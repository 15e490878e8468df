/*
 * Handles a teaser click by reporting a secondary click that carries the tile's treatment ID, then
 * opening the teaser's app URL through the tile's URL replace manager.
 */
package app.feed.legacy.tile;

import android.view.View;

import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.app.ui.feed.teaser.TeaserTile;
import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem;
import de.jaltavo.core.util.url.UrlReplaceManager;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class TeaserTileClickListener implements View.OnClickListener {
    public final TeaserTile tile;
    public final TeaserListItem teaser;

    @Override
    public void onClick(final View v) {
        Map<String, String> data = new HashMap<>();
        data.put("treatmentID", tile.treatmentId);
        tile.tileManager.publishEventWithData(FeedTileManager.EventType.TILE_SECONDARY_CLICK, tile.tileItem, data);
        final UrlReplaceManager urlReplaceManager = tile.urlReplaceManager;
        // The manager belongs to the tile and is reused, so each click sets the URL anew before
        // the begin/end replacement pair and the open call.
        urlReplaceManager.setUrl(teaser.appURL);
        urlReplaceManager.beginReplacement();
        urlReplaceManager.endReplacement();
        urlReplaceManager.open(tile.getContext());
    }
}
