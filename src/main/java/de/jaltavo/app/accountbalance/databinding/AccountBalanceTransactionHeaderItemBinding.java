/*
 * Declares the binding for a transaction list header row. It exposes count, title, date and amount
 * texts and one bindable header view model, which a concrete subclass applies through
 * setItemHeaderViewModel.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemHeaderViewModel;

public abstract class AccountBalanceTransactionHeaderItemBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @Bindable
  public AccountBalanceTransactionItemHeaderViewModel itemHeaderViewModel;

  /**
   * Takes the views a subclass has already located for the header layout and stores the four text
   * views as fields.
   */
  public AccountBalanceTransactionHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonBookingGroup, TextView countText, TextView titleText,
      TextView dateText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
  }

  public abstract void setItemHeaderViewModel(
      @Nullable AccountBalanceTransactionItemHeaderViewModel itemHeaderViewModel);
}
