package app.login.viewmodel;

import de.jaltavo.app.ui.login.mvvm.LoginViewModel;

import io.reactivex.functions.Consumer;

/**
 * Clears the locally stored login (the user manager holds it) on every emission. The value itself is not read.
 */
public final class ResetStateConsumer implements Consumer {
    public final LoginViewModel viewModel;

    public ResetStateConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.userManager.logout();
    }
}
