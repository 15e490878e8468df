/*
 * Forwards a thrown login error to the view model together with the username and password captured
 * at construction.
 */
package app.login.viewmodel;

import de.jaltavo.app.ui.login.mvvm.LoginViewModel;
import de.jaltavo.core.common.internal.util.StringUtils;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
    public final LoginViewModel viewModel;
    public final String username;
    public final String password;

    public ThrowableConsumer(LoginViewModel viewModel, String username, String password) {
        this.viewModel = viewModel;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void accept(Object obj) {
        // The final argument is computed, not stored: it is true when the username is null or
        // blank, so "" gives true and "user1" gives false.
        this.viewModel.handleLoginError((Throwable) obj, this.username, this.password, StringUtils.isNullOrBlank(this.username));
    }
}
