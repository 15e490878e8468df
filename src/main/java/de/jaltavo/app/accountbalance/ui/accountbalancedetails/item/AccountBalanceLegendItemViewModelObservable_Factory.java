/*
 * Supplies AccountBalanceLegendItemViewModelObservable objects through Dagger's Factory interface;
 * each get() call builds a new instance with no arguments, so no state is shared between results.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item;

import dagger.internal.Factory;

/** A {@link Factory} for {@link AccountBalanceLegendItemViewModelObservable}. */
public final class AccountBalanceLegendItemViewModelObservable_Factory
    implements Factory<AccountBalanceLegendItemViewModelObservable> {
  @Override
  public AccountBalanceLegendItemViewModelObservable get() {
    return new AccountBalanceLegendItemViewModelObservable();
  }

  /**
   * Holds the one shared factory, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final AccountBalanceLegendItemViewModelObservable_Factory INSTANCE =
        new AccountBalanceLegendItemViewModelObservable_Factory();
  }
}
