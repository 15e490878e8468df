/*
 * Supplies AccountBalanceDetailViewModelObservable objects through Dagger's Factory interface;
 * since the constructor takes no arguments, each get() call simply returns a fresh, unshared
 * instance.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails;

import dagger.internal.Factory;

/** A {@link Factory} for {@link AccountBalanceDetailViewModelObservable}. */
public final class AccountBalanceDetailViewModelObservable_Factory
    implements Factory<AccountBalanceDetailViewModelObservable> {
  @Override
  public AccountBalanceDetailViewModelObservable get() {
    return new AccountBalanceDetailViewModelObservable();
  }

  /**
   * Holds the shared factory, initialized when this nested class is first accessed.
   */
  public static final class InstanceHolder {
    public static final AccountBalanceDetailViewModelObservable_Factory INSTANCE =
        new AccountBalanceDetailViewModelObservable_Factory();
  }
}
