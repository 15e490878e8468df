/*
 * Shared consumer that watches SmartLockManager results. Only for a result whose exact class is
 * Failed, it posts a smart-lock failure through AppHelpers on the default EventBus; other results
 * pass silently.
 */
package app.login.legacy;

import de.greenrobot.event.EventBus;
import app.tracking.AppHelpers;
import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.app.ui.login.utils.SmartLockManager;

import io.reactivex.functions.Consumer;

public final class SmartLockFailedConsumer implements Consumer {
    public static final SmartLockFailedConsumer instance = new SmartLockFailedConsumer();

    @Override
    public final void accept(Object value) {
        SmartLockManager.Result result = (SmartLockManager.Result) value;
        Integer requestCode = LoginLegacyFragment.TRUSTED_DEVICES_REQUEST_CODE;
        if (result.getClass() == SmartLockManager.Result.Failed.class) {
            AppHelpers.postSmartLockFailed(EventBus.getDefault());
        }
    }
}
