/*
 * Supplies AccountBalanceTransactionDetailViewModelObservable objects through Dagger's Factory
 * interface; get() takes no dependencies and returns a newly built instance on every call, so
 * repeated calls never return the same object.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details;

import dagger.internal.Factory;

/** A {@link Factory} for {@link AccountBalanceTransactionDetailViewModelObservable}. */
public final class AccountBalanceTransactionDetailViewModelObservable_Factory
    implements Factory<AccountBalanceTransactionDetailViewModelObservable> {
  @Override
  public AccountBalanceTransactionDetailViewModelObservable get() {
    return new AccountBalanceTransactionDetailViewModelObservable();
  }

  /**
   * Holds the one shared factory, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final AccountBalanceTransactionDetailViewModelObservable_Factory INSTANCE =
        new AccountBalanceTransactionDetailViewModelObservable_Factory();
  }
}
