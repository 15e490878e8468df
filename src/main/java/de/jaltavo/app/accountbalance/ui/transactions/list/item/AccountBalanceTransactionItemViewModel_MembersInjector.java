/*
 * injectMembers has an empty body, so the instance is returned unchanged and null input passes
 * without error.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item;

import dagger.MembersInjector;

public final class AccountBalanceTransactionItemViewModel_MembersInjector implements MembersInjector<AccountBalanceTransactionItemViewModel> {
  @Override
  public void injectMembers(AccountBalanceTransactionItemViewModel instance) {
  }
}
