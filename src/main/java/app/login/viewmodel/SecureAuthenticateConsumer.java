/*
 * Handles the final value of a secure login by its type. A polling request goes to the view
 * model's polling live data, and a success from either the direct path or the token path reports
 * the login result. A rejected login shows an error and may hand the credentials back as SmartLock
 * credentials, and a captcha request is only logged. Values of any other type are ignored.
 */
package app.login.viewmodel;

import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor;
import de.jaltavo.app.ui.login.mvvm.LoginViewModel;
import de.jaltavo.app.ui.login.utils.SmartLockManager;
import de.jaltavo.core.api.data.SecureAuthenticate;
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent;
import de.jaltavo.core.ui.snackbar.events.SnackbarType;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

import timber.log.Timber;

public final class SecureAuthenticateConsumer implements Consumer {
    public final LoginViewModel viewModel;
    public final boolean smartLockEnabled;
    public final String username;
    public final String password;

    public SecureAuthenticateConsumer(LoginViewModel viewModel, boolean smartLockEnabled, String username, String password) {
        this.viewModel = viewModel;
        this.smartLockEnabled = smartLockEnabled;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void accept(Object obj) {
        if (obj instanceof GetSecureAccessTokenInteractor.Result.PollingRequired) {
            this.viewModel.pollingRequired.setValue((GetSecureAccessTokenInteractor.Result.PollingRequired) obj);
        } else if (obj instanceof SecureAuthenticate.Result.Success || obj instanceof GetSecureAccessTokenInteractor.Result.Success) {
            this.viewModel.onLoginResult(this.smartLockEnabled);
        } else if (obj instanceof SecureAuthenticate.Result.AuthenticationFailed) {
            this.viewModel.snackbarManager.show(new ShowSnackbarEvent(SnackbarType.ERROR, this.viewModel.resourceHelper.getString(R.string.LOY_00070)));
            // Of the four branches, only this one clears the loading flag.
            this.viewModel.setLoading(false);
            if (this.smartLockEnabled) {
                // When SmartLock is on, the entered username and password are posted as SmartLock
                // credentials on the view model's live data.
                this.viewModel.smartLockCredentials.setValue(new SmartLockManager.Result.SmartLockLoginCredentials(this.username, this.password));
                Timber.i("SmartLock Login failed", new Object[0]);
            }
        } else if (obj instanceof SecureAuthenticate.Result.RetryWithCaptcha) {
            // Nothing else happens here, so loading stays as it was.
            Timber.i("International does not support captcha", new Object[0]);
        }
    }
}
