/*
 * Reports login completion to the view model, passing true when the stored input string is null or
 * blank and false otherwise.
 */
package app.login.viewmodel;

import de.jaltavo.app.ui.login.mvvm.LoginViewModel;
import de.jaltavo.core.common.internal.util.StringUtils;

import io.reactivex.functions.Action;

public final class LoginStateAction implements Action {
    public final LoginViewModel viewModel;
    public final String input;

    public LoginStateAction(LoginViewModel viewModel, String input) {
        this.viewModel = viewModel;
        this.input = input;
    }

    @Override
    public final void run() {
        // For example, an input of "  " gives true and "abc" gives false.
        this.viewModel.onLoginResult(StringUtils.isNullOrBlank(this.input));
    }
}
