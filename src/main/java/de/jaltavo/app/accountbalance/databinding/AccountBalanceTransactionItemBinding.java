/*
 * Declares the binding for a single transaction row with title, date, amount and status texts plus
 * icon and arrow images. The details screen's binding hands its item view model to this row
 * through setViewModel, and a concrete subclass turns that model into view updates.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemViewModel;

public abstract class AccountBalanceTransactionItemBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView arrowImage;

  @Bindable
  public AccountBalanceTransactionItemViewModel viewModel;

  /**
   * Receives the six located views from a subclass and stores each one in its matching final
   * field.
   */
  public AccountBalanceTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView dateText, ImageView iconImage,
      TextView amountText, TextView statusText, ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.amountText = amountText;
    this.statusText = statusText;
    this.arrowImage = arrowImage;
  }

  public abstract void setViewModel(@Nullable AccountBalanceTransactionItemViewModel viewModel);
}
