/*
 * injectMembers has an empty body, so it leaves the given instance unchanged and also accepts null
 * without failing.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item;

import dagger.MembersInjector;

public final class AccountBalanceTransactionItemHeaderViewModel_MembersInjector implements MembersInjector<AccountBalanceTransactionItemHeaderViewModel> {
  @Override
  public void injectMembers(AccountBalanceTransactionItemHeaderViewModel instance) {
  }
}
