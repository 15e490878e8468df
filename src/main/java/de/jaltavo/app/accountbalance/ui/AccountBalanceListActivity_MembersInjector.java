/*
 * Performs member injection for AccountBalanceListActivity; injectMembers sets no fields and calls
 * no methods, so the activity is left unchanged.
 */
package de.jaltavo.app.accountbalance.ui;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link AccountBalanceListActivity}. */
public final class AccountBalanceListActivity_MembersInjector
    implements MembersInjector<AccountBalanceListActivity> {
  @Override
  public void injectMembers(AccountBalanceListActivity instance) {
  }
}
