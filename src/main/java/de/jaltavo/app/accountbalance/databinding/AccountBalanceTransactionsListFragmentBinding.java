/*
 * Declares the binding for the transaction list screen. It holds an empty-state view, the
 * transactions list and a swipe-refresh container, all driven by one bindable list view model.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListViewModel;
import de.jaltavo.core.ui.widget.EmptyViewLegacy;
import de.jaltavo.core.ui.widget.PaybackSwipeRefreshLayout;

public abstract class AccountBalanceTransactionsListFragmentBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final EmptyViewLegacy emptyView;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final PaybackSwipeRefreshLayout swipeRefresh;

  /**
   * Set this through setViewModel so the change is flagged for rebinding. The bound views read
   * values from this model's observable.
   */
  @Bindable
  public AccountBalanceTransactionsListViewModel viewModel;

  public AccountBalanceTransactionsListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyViewLegacy emptyView, RecyclerView transactionsList,
      PaybackSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.transactionsList = transactionsList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(
      @Nullable AccountBalanceTransactionsListViewModel viewModel);

  /**
   * Inflates the list fragment layout and returns its binding. root and attachToRoot behave as
   * they do for LayoutInflater, and the null component means no custom DataBindingComponent is
   * used.
   */
  @NonNull
  public static AccountBalanceTransactionsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (AccountBalanceTransactionsListFragmentBinding) ViewDataBinding.inflateInternal(inflater, mx.payback.client.android.R.layout.account_balance_transactions_list_fragment, root, attachToRoot, null);
  }
}
