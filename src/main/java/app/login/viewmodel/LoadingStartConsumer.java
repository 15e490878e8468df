/*
 * Switches the view model's loading flag on whenever a value arrives; the value is ignored, so any
 * stream can use it.
 */
package app.login.viewmodel;

import de.jaltavo.app.ui.login.mvvm.LoginViewModel;

import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer implements Consumer {
    public final LoginViewModel viewModel;

    public LoadingStartConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.setLoading(true);
    }
}
