/*
 * An RxJava mapping step that filters feed tiles, then passes the remaining list to a
 * PermissionListMapper and returns the result as a Maybe. Each tile's short type name maps to an
 * AddonType, and its ordinal selects the check: location permission, Bluetooth, notifications or
 * biometric relogin. Tiles of any other type are kept. A dropped tile is first given to the device
 * permission handler's processTileItem and then removed, so the incoming list is changed in place.
 */
package app.feed.legacy;

import android.bluetooth.BluetoothAdapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.permission.rx.PermissionListMapper;

import de.jaltavo.app.data.addon.AddonType;
import de.jaltavo.app.data.permission.PermissionManager;
import de.jaltavo.app.ui.feed.FeedLegacyFragment;
import de.jaltavo.app.ui.feed.permission.DevicePermissionHandler;
import de.jaltavo.core.biometrics.PaybackBiometricsManager;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.util.PermissionKeys;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Iterator;
import java.util.List;

public final class PermissionTileFilter implements Function {
    public final FeedLegacyFragment fragment;

    public PermissionTileFilter(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        FeedLegacyFragment fragment = this.fragment;
        List it = (List) obj;
        PermissionManager permissionManager = fragment.permissionManager;
        FragmentActivity activity = fragment.getActivity();
        DevicePermissionHandler devicePermissionHandler = permissionManager.devicePermissionHandler;
        // tiles that ask for something the user can no longer or need not grant are dropped
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            TileItem item = (TileItem) iterator.next();
            int ordinal = AddonType.fromValue(item.getTileTypeShortName()).ordinal();
            boolean keepTile;
            // For ordinal 0, if ACCESS_FINE_LOCATION is granted, the tile is dropped. If it is
            // denied, the tile stays when no GEO key has been saved yet or when Android would
            // still show a rationale. It is dropped only when a GEO key exists and no rationale is
            // offered.
            if (ordinal == 0) {
                keepTile = false;
                if (ContextCompat.checkSelfPermission(devicePermissionHandler.context, "android.permission.ACCESS_FINE_LOCATION") == -1) {
                    keepTile = !devicePermissionHandler.sharedPrefManager.contains(PermissionKeys.GEO.name())
                            || activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                }
            } else if (ordinal == 1) {
                keepTile = false;
                // Ordinal 1 keeps the tile only on devices with Bluetooth LE, both Bluetooth
                // permissions granted, and an adapter that exists but is switched off. Every other
                // case drops it.
                if (activity.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")
                        && activity.checkCallingOrSelfPermission("android.permission.BLUETOOTH") == 0
                        && activity.checkCallingOrSelfPermission("android.permission.BLUETOOTH_ADMIN") == 0) {
                    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                    keepTile = defaultAdapter != null && !defaultAdapter.isEnabled();
                }
            } else if (ordinal == 2) {
                // The notification tile stays only while the notification helper reports
                // notifications as disabled.
                keepTile = !devicePermissionHandler.notificationHelper.areNotificationsEnabled();
            } else if (ordinal == 3) {
                // The biometric tile stays when biometrics can be used but the relogin feature is
                // not yet enabled.
                keepTile = devicePermissionHandler.canUseBiometricsInteractor.canUseBiometrics()
                        && !devicePermissionHandler.isBiometricFeatureEnabledInteractor.isFeatureEnabled(PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE);
            } else {
                // continue skips both processTileItem and removal, so tiles of unmatched types
                // always remain in the list.
                continue;
            }
            if (!keepTile) {
                devicePermissionHandler.processTileItem(item);
                // Removing through the iterator keeps the loop valid, whereas removing from the
                // list directly during iteration would throw ConcurrentModificationException for
                // standard lists.
                iterator.remove();
            }
        }
        // The filtered list, the same object that came in, is wrapped in a Single so the mapper
        // can chain a further Single, and the result is then narrowed to a Maybe.
        SingleJust singleJust = new SingleJust(it);
        return singleJust.flatMap(new PermissionListMapper(permissionManager, activity)).toMaybe();
    }
}
