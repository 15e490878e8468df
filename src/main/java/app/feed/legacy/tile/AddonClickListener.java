/*
 * Click on an addon tile: publishes a primary-click event carrying the tile's treatment id under
 * "treatmentID", posts a permission request for the addon's permission type on the default
 * EventBus, then marks the tile as having requested the permission.
 */
package app.feed.legacy.tile;

import android.view.View;

import de.greenrobot.event.EventBus;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.app.ui.feed.teaser.AddonTile;
import de.jaltavo.core.util.permissions.RequestPermissionEvent;

import java.util.HashMap;

public final class AddonClickListener implements View.OnClickListener {
  public final AddonTile tile;

  public AddonClickListener(final AddonTile tile) {
    this.tile = tile;
  }

  @Override
  public final void onClick(final View view) {
    FeedTileManager.EventType type = FeedTileManager.EventType.TILE_PRIMARY_CLICK;
    HashMap<String, String> params = new HashMap<>();
    params.put("treatmentID", tile.getTreatmentId());
    tile.feedTileManager.publishEventWithData(type, tile.tileItem, params);
    EventBus.getDefault().post(new RequestPermissionEvent(AddonTile.class, tile.addonInfo.mPermissionType));
    tile.permissionRequested = true;
  }
}
