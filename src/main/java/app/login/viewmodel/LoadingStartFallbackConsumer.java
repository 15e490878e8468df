/*
 * Behaves the same as the other loading-start consumer: every value, whatever it is, only sets the
 * view model's loading flag to true.
 */
package app.login.viewmodel;

import de.jaltavo.app.ui.login.mvvm.LoginViewModel;

import io.reactivex.functions.Consumer;

public final class LoadingStartFallbackConsumer implements Consumer {
    public final LoginViewModel viewModel;

    public LoadingStartFallbackConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.setLoading(true);
    }
}
