package app.permission.rx;

import android.app.Activity;

import de.jaltavo.app.data.permission.PermissionManager;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * A {@link Function} that hands a list of permissions to the {@link PermissionManager}.
 */
public final class PermissionListMapper implements Function<List<String>, Object> {
    /**
     * Holds no state beyond its constructor arguments. The result type is Object, so downstream
     * operators must cast to whatever the permission helper returns.
     */
    public final PermissionManager permissionManager;
    public final Activity activity;

    public PermissionListMapper(PermissionManager permissionManager, Activity activity) {
        this.permissionManager = permissionManager;
        this.activity = activity;
    }

    @Override
    public Object apply(List<String> rawPermissions) {
        return permissionManager.permissionHelper.map(rawPermissions);
    }
}
