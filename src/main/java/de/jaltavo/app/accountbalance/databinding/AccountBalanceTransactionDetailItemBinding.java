/*
 * Holds the date, title and amount views and the root layout of one transaction detail row, plus
 * its bindable view model. A static inflate creates the row's view and its binding in one call.
 * The concrete subclass fills the views and implements setViewModel.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.accountbalance.ui.transactions.details.item.AccountBalanceTransactionDetailItemViewModel;

public abstract class AccountBalanceTransactionDetailItemBinding extends ViewDataBinding {

    /* Static */
    public static final int NO_ID = 0;

    /* Views */
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /* ViewModel */
    @Bindable
    public AccountBalanceTransactionDetailItemViewModel viewModel;

    /**
     * Parameters come as date, title, amount, then root. The concrete subclass passes its mapped
     * slots in that order, so swapping them would put texts in the wrong views.
     */
    public AccountBalanceTransactionDetailItemBinding(final Object bindingComponent,
                                               final View root,
                                               final int localFieldCount,
                                               final TextView dateText,
                                               final TextView titleText,
                                               final TextView amountText,
                                               final ConstraintLayout rootLayout)
    {
        super(bindingComponent, root, localFieldCount);

        this.dateText = dateText;
        this.titleText = titleText;
        this.amountText = amountText;
        this.rootLayout = rootLayout;
    }

    /**
     * Implemented by the concrete binding, which stores the model, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable final AccountBalanceTransactionDetailItemViewModel viewModel);

  /**
   * Inflates the row layout through the data binding library and casts the result to this type.
   * With attachToRoot true, the new view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static AccountBalanceTransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (AccountBalanceTransactionDetailItemBinding) ViewDataBinding.inflateInternal(inflater, mx.payback.client.android.R.layout.account_balance_transaction_detail_item, root, attachToRoot, null);
  }
}
