/*
 * Performs member injection for AccountBalanceTransactionDetailItemViewModel; injectMembers sets
 * no fields and calls no methods, so the item view model is left unchanged.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details.item;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link AccountBalanceTransactionDetailItemViewModel}. */
public final class AccountBalanceTransactionDetailItemViewModel_MembersInjector
    implements MembersInjector<AccountBalanceTransactionDetailItemViewModel> {
  @Override
  public void injectMembers(AccountBalanceTransactionDetailItemViewModel instance) {
  }
}
