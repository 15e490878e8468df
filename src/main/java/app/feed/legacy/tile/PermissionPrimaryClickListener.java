/*
 * Primary click on a permission tile: publishes the click event, then sends a consent with status
 * 1 for the tile's permission type to the backend. A successful response goes to
 * PermissionConsentConsumer, which caches and confirms it; an error goes to an ErrorCommand filled
 * with tracking context.
 */
package app.feed.legacy.tile;

import android.view.View;

import de.jaltavo.app.data.permission.PbPermission;
import de.jaltavo.app.data.permission.PbPermissionConverter;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.app.ui.feed.permission.PbPermissionType;
import de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.user.User;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import mx.payback.client.android.R;

public final class PermissionPrimaryClickListener implements View.OnClickListener {
  public final AbstractPermissionTile tile;

  public PermissionPrimaryClickListener(final AbstractPermissionTile tile) {
    this.tile = tile;
  }

  @Override
  public final void onClick(final View view) {
    FeedTileManager.EventType type = FeedTileManager.EventType.TILE_PRIMARY_CLICK;
    tile.tileManager.publishEvent(type, tile.tileItem);
    PbPermissionType permissionType = tile.getPermissionType();
    PbPermission permission = new PbPermission(permissionType, 1);
    User user = tile.userManager.getOrCreateUser();
    // The call runs on the io scheduler and reports on the main thread, so both handlers run on
    // the main thread; nothing is sent until the subscribe below.
    Single single = tile.restApiCore.updateEntitlementConsents(user.getToken(),
        PbPermissionConverter.toEntitlementConsents(Collections.singletonList(permission))).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(tile.transformers.applyErrorOperators());
    PermissionConsentConsumer consentConsumer = new PermissionConsentConsumer(tile, permissionType, permission);
    ErrorCommand command = tile.errorCommandProvider.get();
    command.setOmnitureViewId(R.string.adb_feed_overview);
    // Keys and values alternate in this array; the rank is the tile position plus one, so position
    // 0 is reported as "1".
    command.omnitureContextData = new String[]{"user.authtype", tile.getContext().getString(R.string.adb_auth),
        "user.context_feed", tile.userContextManager.getUserContext().getContextName(), "product.tileeffectiverank",
        String.valueOf(tile.position + 1), "product.tilecategory", tile.tileItem.getTileCategoryShortName(),
        "product.tiletype", tile.tileItem.getTileTypeShortName()};
    single.subscribe(consentConsumer, command);
  }
}
