/*
 * Error handler for the entitlement-missing flow. It resets the view model's checked state to
 * false for any throwable and does nothing else with the error.
 */
package app.entitlement.actions;

import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel;
import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModelObservable;

import io.reactivex.functions.Consumer;

public final class EntitlementMissingErrorConsumer implements Consumer<Throwable> {
    public final EntitlementMissingViewModel viewModel;

    public EntitlementMissingErrorConsumer(EntitlementMissingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The cast needs getObservable() to return an EntitlementMissingViewModelObservable; any other
     * type throws ClassCastException.
     */
    @Override
    public void accept(Throwable throwable) {
        ((EntitlementMissingViewModelObservable) viewModel.getObservable()).setChecked(false);
    }
}
