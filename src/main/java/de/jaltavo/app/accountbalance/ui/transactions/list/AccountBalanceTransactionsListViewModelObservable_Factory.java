/*
 * Supplies AccountBalanceTransactionsListViewModelObservable objects through Dagger's Factory
 * interface; get() calls the no-argument constructor on every request, so each caller receives its
 * own new instance.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list;

import dagger.internal.Factory;

/** A {@link Factory} for {@link AccountBalanceTransactionsListViewModelObservable}. */
public final class AccountBalanceTransactionsListViewModelObservable_Factory
    implements Factory<AccountBalanceTransactionsListViewModelObservable> {
  @Override
  public AccountBalanceTransactionsListViewModelObservable get() {
    return new AccountBalanceTransactionsListViewModelObservable();
  }

  /**
   * Holds the one shared factory, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final AccountBalanceTransactionsListViewModelObservable_Factory INSTANCE =
        new AccountBalanceTransactionsListViewModelObservable_Factory();
  }
}
