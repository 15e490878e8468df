/*
 * Reacts to the outcome of the secure-token login chain by result type: polling opens trusted
 * devices, failures report a login error and show an error snackbar, and a success or finished
 * SmartLockManager step completes the login. Values of any other type are ignored.
 */
package app.login.legacy;

import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor;
import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.app.ui.login.utils.SmartLockManager;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.api.data.SecureRefreshAuthentication;
import de.jaltavo.core.common.data.errors.BackendErrorCode;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent;
import de.jaltavo.core.ui.snackbar.events.SnackbarType;

import io.reactivex.functions.Consumer;

public final class LoginResultConsumer2 implements Consumer {
    public final LoginLegacyFragment fragment;

    public LoginResultConsumer2(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }

    @Override
    public final void accept(Object obj) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        if (obj instanceof GetSecureAccessTokenInteractor.Result.PollingRequired) {
            loginLegacyFragment.openTrustedDevices((GetSecureAccessTokenInteractor.Result.PollingRequired) obj);
        } else if (obj instanceof GetSecureAccessTokenInteractor.Result.Failed) {
            // onLoginError is given null here; the user-facing text comes from the Failed result's
            // message shown in the snackbar.
            loginLegacyFragment.onLoginError(null);
            loginLegacyFragment.snackbarManager.show(new ShowSnackbarEvent(SnackbarType.ERROR, ((GetSecureAccessTokenInteractor.Result.Failed) obj).message));
        } else if (obj instanceof GetSecureAccessTokenInteractor.Result.ReauthenticateRequired) {
            loginLegacyFragment.onLoginError(null);
            // The API error code is used twice: once for error action tracking with this fragment
            // as context, and once mapped through BackendErrorCode.fromValue to a localized
            // message for the snackbar.
            RestApiClient.Result.Failure.ApiError error = ((GetSecureAccessTokenInteractor.Result.ReauthenticateRequired) obj).getApiError();
            ActionTrackingRequestBuilder builder = loginLegacyFragment.mTrackerDelegate.newErrorActionTracking(error.getCode());
            builder.withTrackingContext(loginLegacyFragment);
            builder.send();
            loginLegacyFragment.snackbarManager.show(new ShowSnackbarEvent(SnackbarType.ERROR, BackendErrorCode.fromValue(error.getCode()).getMessage(loginLegacyFragment.resourceHelper)));
        } else if (obj instanceof SecureRefreshAuthentication.Result.Success
                || obj instanceof SmartLockManager.Result.Finished) {
            // Both a secure refresh success and a finished SmartLockManager result are treated as
            // a completed login.
            loginLegacyFragment.onLoginSuccess();
        }
    }
}
