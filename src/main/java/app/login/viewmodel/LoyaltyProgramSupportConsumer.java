/*
 * Records on the login view model's observable whether the emitted loyalty program is one of five
 * supported programs, then notifies data binding so bound views refresh.
 */
package app.login.viewmodel;

import de.jaltavo.app.ui.login.mvvm.LoginViewModel;
import de.jaltavo.app.ui.login.mvvm.LoginViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

public final class LoyaltyProgramSupportConsumer implements Consumer {
    public final LoginViewModel viewModel;

    public LoyaltyProgramSupportConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        // The list is rebuilt on each call; a value that is not one of these programs, including
        // null or another type, sets the flag to false.
        List list = Arrays.asList(new LoyaltyProgram[]{LoyaltyProgram.DE, LoyaltyProgram.IT, LoyaltyProgram.MX,
                LoyaltyProgram.AT, LoyaltyProgram.PL});
        LoginViewModelObservable observable = (LoginViewModelObservable) baseViewModel.observable;
        observable.loyaltyProgramSupported = list.contains(obj);
        // data binding property id
        observable.notifyPropertyChanged(185);
    }
}
