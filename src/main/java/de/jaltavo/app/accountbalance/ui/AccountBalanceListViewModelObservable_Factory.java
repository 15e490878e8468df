/*
 * Supplies AccountBalanceListViewModelObservable objects through Dagger's Factory interface; get()
 * builds a new, separate instance with its no-argument constructor on every call.
 */
package de.jaltavo.app.accountbalance.ui;

import dagger.internal.Factory;

/** A {@link Factory} for {@link AccountBalanceListViewModelObservable}. */
public final class AccountBalanceListViewModelObservable_Factory
    implements Factory<AccountBalanceListViewModelObservable> {
  @Override
  public AccountBalanceListViewModelObservable get() {
    return new AccountBalanceListViewModelObservable();
  }

  /**
   * Holds the shared factory, created when this holder is first loaded.
   */
  public static final class InstanceHolder {
    public static final AccountBalanceListViewModelObservable_Factory INSTANCE =
        new AccountBalanceListViewModelObservable_Factory();
  }
}
