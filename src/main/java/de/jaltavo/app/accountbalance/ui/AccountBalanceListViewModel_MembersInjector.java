/*
 * Performs member injection for AccountBalanceListViewModel; the given view model passes through
 * injectMembers without any field or method being set.
 */
package de.jaltavo.app.accountbalance.ui;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link AccountBalanceListViewModel}. */
public final class AccountBalanceListViewModel_MembersInjector
    implements MembersInjector<AccountBalanceListViewModel> {
  @Override
  public void injectMembers(AccountBalanceListViewModel instance) {
  }
}
