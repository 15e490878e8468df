/*
 * Supplies AccountBalanceDetailItemViewModelObservable objects through Dagger's Factory interface;
 * each get() call uses the no-argument constructor, so every caller receives its own separate
 * instance.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item;

import dagger.internal.Factory;

/** A {@link Factory} for {@link AccountBalanceDetailItemViewModelObservable}. */
public final class AccountBalanceDetailItemViewModelObservable_Factory
    implements Factory<AccountBalanceDetailItemViewModelObservable> {
  @Override
  public AccountBalanceDetailItemViewModelObservable get() {
    return new AccountBalanceDetailItemViewModelObservable();
  }

  /**
   * Holds the one shared factory, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final AccountBalanceDetailItemViewModelObservable_Factory INSTANCE =
        new AccountBalanceDetailItemViewModelObservable_Factory();
  }
}
