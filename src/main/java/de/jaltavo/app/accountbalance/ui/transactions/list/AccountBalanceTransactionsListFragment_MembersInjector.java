/*
 * Performs member injection for AccountBalanceTransactionsListFragment; injectMembers assigns no
 * fields and calls no methods, so the fragment it is given stays unchanged.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link AccountBalanceTransactionsListFragment}. */
public final class AccountBalanceTransactionsListFragment_MembersInjector
    implements MembersInjector<AccountBalanceTransactionsListFragment> {
  @Override
  public void injectMembers(AccountBalanceTransactionsListFragment instance) {
  }
}
