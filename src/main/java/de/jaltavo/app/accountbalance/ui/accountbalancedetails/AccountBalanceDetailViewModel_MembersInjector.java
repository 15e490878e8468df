/*
 * Performs member injection for AccountBalanceDetailViewModel; injectMembers makes no assignments
 * or calls, so the view model it receives is left exactly as it was.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link AccountBalanceDetailViewModel}. */
public final class AccountBalanceDetailViewModel_MembersInjector
    implements MembersInjector<AccountBalanceDetailViewModel> {
  @Override
  public void injectMembers(AccountBalanceDetailViewModel instance) {
  }
}
