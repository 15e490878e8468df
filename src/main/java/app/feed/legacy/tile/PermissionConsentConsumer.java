/*
 * Runs after the consent update call delivers a response: stores the granted permission in shared
 * preferences under the permission type's name, tells the tile the permission was requested,
 * invalidates the tile's item and shows a success snackbar. The response content is not read, so
 * any response that reaches this consumer is treated as success.
 */
package app.feed.legacy.tile;

import de.jaltavo.app.data.permission.PbPermission;
import de.jaltavo.app.data.permission.PbPermissionCache;
import de.jaltavo.app.ui.feed.permission.PbPermissionType;
import de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile;
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent;
import de.jaltavo.core.ui.snackbar.events.SnackbarType;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

import retrofit2.Response;

public final class PermissionConsentConsumer implements Consumer<Response<Object>> {
  public final PbPermissionType type;

  public final PbPermission permission;

  public final AbstractPermissionTile tile;

  public PermissionConsentConsumer(final AbstractPermissionTile tile, final PbPermissionType type,
      final PbPermission permission) {
    this.tile = tile;
    this.type = type;
    this.permission = permission;
  }

  @Override
  public final void accept(final Response<Object> t) {
    tile.sharedPrefManager.putObject(type.name(), new PbPermissionCache(permission));
    tile.onPermissionRequested();
    tile.onTileInvalid(tile.tileItem);
    tile.snackbarManager.show(new ShowSnackbarEvent(SnackbarType.SUCCESS,
        tile.getContext().getString(R.string.feed_tile_profiling_consent_success_notification)));
  }
}
