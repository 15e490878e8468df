/*
 * Handles a SmartLockManager result: when it carries saved login credentials it posts a
 * ShowProgressDialogEvent(false) on the default EventBus, sends a login action tracking event
 * marked as a smart lock login, and logs in with those credentials.
 */
package app.login.legacy;

import de.greenrobot.event.EventBus;
import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.app.ui.login.utils.SmartLockManager;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.ui.progressdialog.ShowProgressDialogEvent;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

public final class SmartLockLoginConsumer implements Consumer {
    public final LoginLegacyFragment fragment;

    public SmartLockLoginConsumer(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }

    @Override
    public final void accept(Object obj) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        SmartLockManager.Result result = (SmartLockManager.Result) obj;
        // The exact class comparison means only SmartLockLoginCredentials itself matches, not
        // subclasses; any other result does nothing here.
        if (result.getClass() == SmartLockManager.Result.SmartLockLoginCredentials.class) {
            SmartLockManager.Result.SmartLockLoginCredentials credentials = (SmartLockManager.Result.SmartLockLoginCredentials) result;
            EventBus.getDefault().post(new ShowProgressDialogEvent(false));
            TrackerDelegate mTrackerDelegate = loginLegacyFragment.mTrackerDelegate;
            ActionTrackingRequestBuilder builder = new ActionTrackingRequestBuilder(R.string.adb_login,
                    mTrackerDelegate);
            // The login method context value lets tracking tell this path apart, and the page name
            // comes from the fragment's view id.
            builder.addContextData("action.loginmethod", "smartlock");
            builder.setPageNameId(loginLegacyFragment.getOmnitureViewId());
            builder.send();
            // No captcha values come with saved credentials, so both the captcha id and answer are
            // passed as empty strings.
            loginLegacyFragment.login(credentials.getUsername(), credentials.getSecret(), "", "");
        }
    }
}
