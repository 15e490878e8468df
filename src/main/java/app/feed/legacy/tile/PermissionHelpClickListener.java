/*
 * Secondary click on a permission tile: publishes a secondary-click event for the tile item, then
 * opens the tile's help page in the assets web content screen, started from the tile's context.
 */
package app.feed.legacy.tile;

import android.view.View;

import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile;
import de.jaltavo.core.assetswebcontent.AssetsWebContentLegacyActivity;

public final class PermissionHelpClickListener implements View.OnClickListener {
  public final AbstractPermissionTile tile;

  public PermissionHelpClickListener(final AbstractPermissionTile tile) {
    this.tile = tile;
  }

  @Override
  public final void onClick(final View view) {
    FeedTileManager.EventType type = FeedTileManager.EventType.TILE_SECONDARY_CLICK;
    tile.tileManager.publishEvent(type, tile.tileItem);
    tile.getContext()
        .startActivity(AssetsWebContentLegacyActivity.Companion.createIntent(
            tile.getContext(), tile.getHelpPage(), false));
  }
}
