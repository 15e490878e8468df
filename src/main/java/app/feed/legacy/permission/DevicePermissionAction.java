/*
 * Rx action that, when run, deletes one tile item through the handler's database tile DAO, on
 * whichever thread executes the action.
 */
package app.feed.legacy.permission;

import de.jaltavo.app.ui.feed.permission.DevicePermissionHandler;
import de.jaltavo.core.data.feed.TileItem;

import io.reactivex.functions.Action;

public final class DevicePermissionAction implements Action {
  public final TileItem tile;

  public final DevicePermissionHandler handler;

  public DevicePermissionAction(final DevicePermissionHandler handler, final TileItem tile) {
    this.handler = handler;
    this.tile = tile;
  }

  @Override
  public final void run() {
    handler.database.tileDao().deleteItem(tile);
  }
}
