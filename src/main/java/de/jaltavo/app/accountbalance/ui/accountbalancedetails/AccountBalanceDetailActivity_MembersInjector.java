/*
 * Performs member injection for AccountBalanceDetailActivity; injectMembers assigns nothing, so
 * the activity is returned to its caller as it came in.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link AccountBalanceDetailActivity}. */
public final class AccountBalanceDetailActivity_MembersInjector
    implements MembersInjector<AccountBalanceDetailActivity> {
  @Override
  public void injectMembers(AccountBalanceDetailActivity instance) {
  }
}
