/*
 * Declares the binding for the transaction details screen. It exposes the title and subtitle
 * texts, the toolbar, the details list and an embedded transaction item binding, and it holds two
 * bindable view models that a concrete subclass applies to those views.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailViewModel;
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class AccountBalanceTransactionDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AccountBalanceTransactionItemBinding transactionItemBinding;

  /**
   * Passed on to the embedded transactionItemBinding. Assign it through setItemViewModel, because
   * a direct assignment sets no dirty bit and triggers no rebind.
   */
  @Bindable
  public AccountBalanceTransactionItemViewModel itemViewModel;

  /**
   * Source of the title, branch location and loading state. Set it through setDetailViewModel so
   * the change is flagged for rebinding.
   */
  @Bindable
  public AccountBalanceTransactionDetailViewModel detailViewModel;

  /**
   * Takes the views and the included item binding that a subclass has already located.
   * _localFieldCount is the number of observable slots the base class tracks for change callbacks.
   */
  public AccountBalanceTransactionDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, View divider, TextView titleText,
      TopAppBarView toolbar, RecyclerView transactionsList,
      AccountBalanceTransactionItemBinding transactionItemBinding, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.transactionsList = transactionsList;
    this.transactionItemBinding = transactionItemBinding;
    this.subtitleText = subtitleText;
  }

  public abstract void setItemViewModel(
      @Nullable AccountBalanceTransactionItemViewModel itemViewModel);

  public abstract void setDetailViewModel(
      @Nullable AccountBalanceTransactionDetailViewModel detailViewModel);
}
