/*
 * Supplies AccountBalanceMatcher objects through Dagger's Factory interface, building a fresh
 * matcher on each get() call.
 */
package de.jaltavo.app.accountbalance.deeplinks;

import dagger.internal.Factory;

/** A {@link Factory} for {@link AccountBalanceMatcher}. */
public final class AccountBalanceMatcher_Factory implements Factory<AccountBalanceMatcher> {
  @Override
  public AccountBalanceMatcher get() {
    return new AccountBalanceMatcher();
  }

  /**
   * Holds one shared factory, created when this nested class is first used.
   */
  public static final class InstanceHolder {
    public static final AccountBalanceMatcher_Factory INSTANCE = new AccountBalanceMatcher_Factory();
  }
}
