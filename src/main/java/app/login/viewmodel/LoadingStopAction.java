/*
 * Sets the view model's loading flag back to false each time it runs and takes no input, so it
 * fits completion or termination hooks.
 */
package app.login.viewmodel;

import de.jaltavo.app.ui.login.mvvm.LoginViewModel;

import io.reactivex.functions.Action;

public final class LoadingStopAction implements Action {
    public final LoginViewModel viewModel;

    public LoadingStopAction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.setLoading(false);
    }
}
