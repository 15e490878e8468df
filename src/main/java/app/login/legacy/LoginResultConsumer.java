/*
 * Routes the final result of a login chain to the fragment. The value can come from the token
 * interactor, from secure authentication or from SmartLockManager, so it is matched by type in a
 * fixed order. Each match leads to trusted-device navigation, success handling, a captcha refresh
 * or an error snackbar. A value that matches no branch is ignored.
 */
package app.login.legacy;

import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor;
import de.jaltavo.app.ui.login.LoginLegacyFragment;
import de.jaltavo.app.ui.login.utils.SmartLockManager;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.api.data.SecureAuthenticate;
import de.jaltavo.core.common.data.errors.BackendErrorCode;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent;
import de.jaltavo.core.ui.snackbar.events.SnackbarType;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

public final class LoginResultConsumer implements Consumer {
    public final LoginLegacyFragment fragment;

    @Override
    public final void accept(Object value) {
        LoginLegacyFragment loginLegacyFragment = this.fragment;
        loginLegacyFragment.getClass();
        // A PollingRequired result is passed whole to openTrustedDevices, which therefore receives
        // all of its polling data.
        boolean pollingRequired = value instanceof GetSecureAccessTokenInteractor.Result.PollingRequired;
        if (pollingRequired) {
            loginLegacyFragment.openTrustedDevices((GetSecureAccessTokenInteractor.Result.PollingRequired) value);
        } else if ((value instanceof SecureAuthenticate.Result.Success) || (value instanceof SmartLockManager.Result.Finished)) {
            loginLegacyFragment.onLoginSuccess();
        } else if (value instanceof SecureAuthenticate.Result.AuthenticationFailed) {
            loginLegacyFragment.snackbarManager.show(new ShowSnackbarEvent(SnackbarType.ERROR, loginLegacyFragment.getString(R.string.LOY_00070)));
            // The authentication-failed, captcha-retry and dialog branches call
            // showProgress(true), while the subscribe consumers in this package pass false.
            loginLegacyFragment.showProgress(true);
        } else if (value instanceof SecureAuthenticate.Result.RetryWithCaptcha) {
            // A captcha retry requests a new captcha and shows no message.
            loginLegacyFragment.refreshCaptcha();
            loginLegacyFragment.showProgress(true);
        } else if (value instanceof SmartLockManager.Result.SmartLockDialogShown) {
            loginLegacyFragment.showProgress(true);
        } else if (value instanceof GetSecureAccessTokenInteractor.Result.Failed) {
            // A failed token request goes through onLoginError with no throwable, then shows the
            // message carried by the result itself.
            loginLegacyFragment.onLoginError(null);
            loginLegacyFragment.snackbarManager.show(new ShowSnackbarEvent(SnackbarType.ERROR, ((GetSecureAccessTokenInteractor.Result.Failed) value).message));
        } else if (value instanceof GetSecureAccessTokenInteractor.Result.ReauthenticateRequired) {
            loginLegacyFragment.onLoginError(null);
            // The API error code is used twice: it is tracked as an error action with this
            // fragment as tracking context, and it is mapped through BackendErrorCode to the
            // localized snackbar text.
            RestApiClient.Result.Failure.ApiError apiError = ((GetSecureAccessTokenInteractor.Result.ReauthenticateRequired) value).getApiError();
            ActionTrackingRequestBuilder builder = loginLegacyFragment.mTrackerDelegate.newErrorActionTracking(apiError.getCode());
            builder.withTrackingContext(loginLegacyFragment);
            builder.send();
            loginLegacyFragment.snackbarManager.show(new ShowSnackbarEvent(SnackbarType.ERROR, BackendErrorCode.fromValue(apiError.getCode()).getMessage(loginLegacyFragment.resourceHelper)));
        }
    }

    public LoginResultConsumer(LoginLegacyFragment loginLegacyFragment) {
        this.fragment = loginLegacyFragment;
    }
}
