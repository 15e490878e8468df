/*
 * Sends the feed tiles to the permission manager's backend handler. It returns whatever
 * filterByPermissions produces, typed loosely as Object.
 */
package app.permission.rx;

import android.app.Activity;

import de.jaltavo.app.data.permission.PermissionManager;
import de.jaltavo.core.data.feed.TileItem;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * A {@link Function} that hands the feed tiles to the {@link PermissionManager}'s backend permission check.
 */
public final class PermissionListMapper implements Function<List<TileItem>, Object> {
    public final PermissionManager permissionManager;
    public final Activity activity;

    public PermissionListMapper(PermissionManager permissionManager, Activity activity) {
        this.permissionManager = permissionManager;
        this.activity = activity;
    }

    @Override
    public Object apply(List<TileItem> tiles) {
        // The tile list is handed over unchanged. The handler is read from the permission manager
        // at call time.
        return permissionManager.backendPermissionHandler.filterByPermissions(tiles);
    }
}
