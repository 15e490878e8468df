/*
 * Forwards a login failure to the view model together with the username, password and remember-me
 * choice captured when the attempt began, so the handler works with the original input.
 */
package app.login.viewmodel;

import de.jaltavo.app.ui.login.mvvm.LoginViewModel;

import io.reactivex.functions.Consumer;

public final class LoginErrorHandlerConsumer implements Consumer {
    public final LoginViewModel viewModel;
    public final String username;
    public final String password;
    public final boolean rememberMe;

    public LoginErrorHandlerConsumer(LoginViewModel viewModel, String username, String password, boolean rememberMe) {
        this.viewModel = viewModel;
        this.username = username;
        this.password = password;
        this.rememberMe = rememberMe;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if a value that is not a Throwable arrives.
        this.viewModel.handleLoginError((Throwable) obj, this.username, this.password, this.rememberMe);
    }
}
