/*
 * Shared runnable that posts a new LoginConfirmedEvent to the default EventBus each time it runs,
 * so subscribers can react without a fragment reference.
 */
package app.login.legacy;

import de.greenrobot.event.EventBus;
import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.core.events.LoginConfirmedEvent;

public final class LoginConfirmedRunnable implements Runnable {
    public static final LoginConfirmedRunnable instance = new LoginConfirmedRunnable();

    @Override
    public final void run() {
        Integer requestCode = LoginLegacyFragment.TRUSTED_DEVICES_REQUEST_CODE;
        EventBus.getDefault().post(new LoginConfirmedEvent());
    }
}
