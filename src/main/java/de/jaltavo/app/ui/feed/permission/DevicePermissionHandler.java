/*
 * Holds device-side services, such as the database, notifications, shared preferences and
 * biometrics checks, for processing a single feed tile. processTileItem wraps a
 * DevicePermissionAction for the tile in a Completable, runs it on the io scheduler and observes
 * the outcome on the main thread. Completion is ignored through EmptyAction, and errors go to
 * DeleteTileErrorLogger. The call returns before the action runs, and the returned Disposable is
 * discarded, so the work cannot be cancelled from here.
 */
package de.jaltavo.app.ui.feed.permission;

import android.annotation.SuppressLint;
import android.content.Context;

import de.jaltavo.app.data.permission.IPermissionSetup;
import de.jaltavo.app.database.AppDatabase;
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor;
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.util.notification.NotificationHelper;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import app.feed.legacy.permission.DeleteTileErrorLogger;
import app.feed.legacy.permission.DevicePermissionAction;
import app.feed.legacy.permission.EmptyAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

public class DevicePermissionHandler implements IPermissionSetup {
    public final Context context;
    public final AppDatabase database;
    public final NotificationHelper notificationHelper;
    public final SharedPrefManager sharedPrefManager;
    public final CanUseBiometricsInteractor canUseBiometricsInteractor;
    public final IsBiometricFeatureEnabledInteractor isBiometricFeatureEnabledInteractor;

    public DevicePermissionHandler(Context context,
                                   AppDatabase room,
                                   NotificationHelper notificationHelper,
                                   SharedPrefManager sharedPrefManager,
                                   CanUseBiometricsInteractor canUseBiometricsInteractor,
                                   IsBiometricFeatureEnabledInteractor isBiometricFeatureEnabledInteractor) {
        this.context = context;
        this.database = room;
        this.notificationHelper = notificationHelper;
        this.sharedPrefManager = sharedPrefManager;
        this.canUseBiometricsInteractor = canUseBiometricsInteractor;
        this.isBiometricFeatureEnabledInteractor = isBiometricFeatureEnabledInteractor;
    }

    @SuppressLint("CheckResult")
    public final void processTileItem(final TileItem tileItem) {
        // The action receives this handler, so it can use the services stored in its fields when
        // it runs.
        DevicePermissionAction action = new DevicePermissionAction(this, tileItem);
        // The subscription result is dropped, which is why the CheckResult lint is suppressed.
        new CompletableFromAction(action).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(EmptyAction.instance, DeleteTileErrorLogger.instance);
    }
}
