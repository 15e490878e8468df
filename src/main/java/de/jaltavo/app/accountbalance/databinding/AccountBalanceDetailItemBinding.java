/*
 * Holds the icon and label views of one balance detail row plus the bindable row view model. A
 * concrete subclass supplies the views and implements setViewModel.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceDetailItemViewModel;

public abstract class AccountBalanceDetailItemBinding extends ViewDataBinding {

    /* Static */
    public static final int NO_ID = 0;

    /* Views */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    /* ViewModel */
    @Bindable
    public AccountBalanceDetailItemViewModel viewModel;

    /**
     * Keeps icon and label. localFieldCount tells the superclass how many observables the binding
     * can watch.
     */
    public AccountBalanceDetailItemBinding(final Object bindingComponent,
                                    final View root,
                                    final int localFieldCount,
                                    final LinearLayout rootLayout,
                                    final ImageView icon,
                                    final TextView label)
    {
        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        this.label = label;
    }

    /**
     * Implemented by the concrete binding, which stores the row model, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable final AccountBalanceDetailItemViewModel viewModel);
}
