/*
 * Performs member injection for AccountBalanceTransactionDetailsActivity; injectMembers assigns no
 * fields and calls no methods, so the activity it receives is left exactly as it was.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link AccountBalanceTransactionDetailsActivity}. */
public final class AccountBalanceTransactionDetailsActivity_MembersInjector
    implements MembersInjector<AccountBalanceTransactionDetailsActivity> {
  @Override
  public void injectMembers(AccountBalanceTransactionDetailsActivity instance) {
  }
}
