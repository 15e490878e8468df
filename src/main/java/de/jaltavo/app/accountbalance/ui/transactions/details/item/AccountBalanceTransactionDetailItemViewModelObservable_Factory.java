/*
 * Supplies AccountBalanceTransactionDetailItemViewModelObservable objects through Dagger's Factory
 * interface; get() needs no dependencies and returns a newly constructed instance each time, so
 * two calls never hand back the same object.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details.item;

import dagger.internal.Factory;

/** A {@link Factory} for {@link AccountBalanceTransactionDetailItemViewModelObservable}. */
public final class AccountBalanceTransactionDetailItemViewModelObservable_Factory
    implements Factory<AccountBalanceTransactionDetailItemViewModelObservable> {
  @Override
  public AccountBalanceTransactionDetailItemViewModelObservable get() {
    return new AccountBalanceTransactionDetailItemViewModelObservable();
  }

  /**
   * Holds the one shared factory, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final AccountBalanceTransactionDetailItemViewModelObservable_Factory INSTANCE =
        new AccountBalanceTransactionDetailItemViewModelObservable_Factory();
  }
}
