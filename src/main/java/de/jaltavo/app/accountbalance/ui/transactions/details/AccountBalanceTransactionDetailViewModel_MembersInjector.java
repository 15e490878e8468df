/*
 * Performs member injection for AccountBalanceTransactionDetailViewModel; injectMembers sets no
 * fields and calls no methods, so the view model passed to it comes back unchanged.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link AccountBalanceTransactionDetailViewModel}. */
public final class AccountBalanceTransactionDetailViewModel_MembersInjector
    implements MembersInjector<AccountBalanceTransactionDetailViewModel> {
  @Override
  public void injectMembers(AccountBalanceTransactionDetailViewModel instance) {
  }
}
