/*
 * Holds the headline and description text views of one legend row and its bindable view model. A
 * concrete subclass fills the views from the inflated layout and implements setViewModel.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceLegendItemViewModel;

public abstract class AccountBalanceLegendItemBinding extends ViewDataBinding {

    /* Static */
    public static final int NO_ID = 0;

    /* Views */
    @NonNull
    public final TextView headlineText;
    @NonNull
    public final TextView descriptionText;

    /* ViewModel */
    @Bindable
    public AccountBalanceLegendItemViewModel viewModel;

    /**
     * Parameters come headline first, then description. The concrete subclass must pass its mapped
     * views in that order, or the two texts land in each other's views.
     */
    public AccountBalanceLegendItemBinding(final Object bindingComponent,
                                    final View root,
                                    final int localFieldCount,
                                    final TextView headlineText,
                                    final TextView descriptionText)
    {
        super(bindingComponent, root, localFieldCount);

        this.headlineText = headlineText;
        this.descriptionText = descriptionText;
    }

    /**
     * Implemented by the concrete binding, which stores the model, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable final AccountBalanceLegendItemViewModel variable);
}
