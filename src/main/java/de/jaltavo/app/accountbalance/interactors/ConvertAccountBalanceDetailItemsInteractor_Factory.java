/*
 * Supplies ConvertAccountBalanceDetailItemsInteractor objects through Dagger's Factory interface;
 * the interactor takes no dependencies, so get() only calls its no-argument constructor.
 */
package de.jaltavo.app.accountbalance.interactors;

import dagger.internal.Factory;

/** A {@link Factory} for {@link ConvertAccountBalanceDetailItemsInteractor}. */
public final class ConvertAccountBalanceDetailItemsInteractor_Factory
    implements Factory<ConvertAccountBalanceDetailItemsInteractor> {
  @Override
  public ConvertAccountBalanceDetailItemsInteractor get() {
    // Returns a new instance on each call, so callers that need one shared interactor must keep it
    // themselves.
    return new ConvertAccountBalanceDetailItemsInteractor();
  }

  /**
   * Holds the one shared factory, created when this holder is first accessed.
   */
  public static final class InstanceHolder {
    public static final ConvertAccountBalanceDetailItemsInteractor_Factory INSTANCE =
        new ConvertAccountBalanceDetailItemsInteractor_Factory();
  }
}
