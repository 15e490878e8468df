/*
 * Sends one action-tracking event for a login, labelled by whether the attempt was a relogin, with
 * the page name taken from the repository.
 */
package app.login.repository;

import app.tracking.AppHelpers;

import de.jaltavo.app.ui.login.repository.LoginLegacyRepository;
import de.jaltavo.core.relogin.LoginMode;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;

import io.reactivex.functions.Action;

import mx.payback.client.android.R;

public final class LoginTrackingAction implements Action {
    public final LoginLegacyRepository repository;
    public final LoginMode loginMode;

    public LoginTrackingAction(LoginLegacyRepository repository, LoginMode loginMode) {
        this.repository = repository;
        this.loginMode = loginMode;
    }

    @Override
    public final void run() {
        // Only RELOGIN picks the re-authenticate label; LOGIN and any other mode, null included,
        // fall back to the plain login label.
        int actionRes = this.loginMode == LoginMode.RELOGIN ? R.string.adb_re_authenticate : R.string.adb_login;
        TrackerDelegate trackerDelegate = this.repository.getTrackerDelegate();
        // The same tracker delegate fills both delegate slots of the builder.
        ActionTrackingRequestBuilder builder = AppHelpers.newActionTracking(trackerDelegate, actionRes, trackerDelegate);
        // The page must be set before send, or the request goes out without it.
        builder.setPageNameId(this.repository.omnitureViewId);
        builder.send();
    }
}
