/*
 * Reloads the ad when the feed reports that the user came back to it and the event's tile item
 * equals this tile's item; events of other types or for other tiles are ignored.
 */
package app.feed.legacy.tile;

import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.app.ui.feed.teaser.AdTile;

import io.reactivex.functions.Consumer;

public final class AdReturnConsumer implements Consumer<FeedTileManager.TileEvent> {
  public final AdTile tile;

  public AdReturnConsumer(final AdTile tile) {
    this.tile = tile;
  }

  @Override
  public final void accept(final FeedTileManager.TileEvent tileEvent) {
    if (tileEvent.getEventType().equals(FeedTileManager.EventType.TILE_USER_RETURNS_TO_FEED)
        && tileEvent.getTileItem().equals(tile.tileItem)) {
      tile.loadAd(tile.tileItem);
    }
  }
}
