/*
 * Failure handler for the entitlement-missing flow. Whatever throwable arrives, it clears the view
 * model's checked flag and does not log or rethrow the error.
 */
package app.entitlement.actions;

import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel;
import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModelObservable;

import io.reactivex.functions.Consumer;

public final class EntitlementMissingFailureConsumer implements Consumer<Throwable> {
    public final EntitlementMissingViewModel viewModel;

    public EntitlementMissingFailureConsumer(EntitlementMissingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The observable must really be an EntitlementMissingViewModelObservable, or the cast fails at
     * runtime.
     */
    @Override
    public void accept(Throwable throwable) {
        ((EntitlementMissingViewModelObservable) viewModel.getObservable()).setChecked(false);
    }
}
