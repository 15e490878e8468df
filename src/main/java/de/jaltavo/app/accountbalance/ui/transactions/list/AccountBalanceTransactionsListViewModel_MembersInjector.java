/*
 * Performs member injection for AccountBalanceTransactionsListViewModel; injectMembers sets no
 * fields and calls no methods, so the view model it receives is left unchanged.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link AccountBalanceTransactionsListViewModel}. */
public final class AccountBalanceTransactionsListViewModel_MembersInjector
    implements MembersInjector<AccountBalanceTransactionsListViewModel> {
  @Override
  public void injectMembers(AccountBalanceTransactionsListViewModel instance) {
  }
}
