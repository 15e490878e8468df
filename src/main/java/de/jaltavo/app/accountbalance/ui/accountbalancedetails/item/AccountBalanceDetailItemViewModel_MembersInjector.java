/*
 * Performs member injection for AccountBalanceDetailItemViewModel; injectMembers sets no fields
 * and calls no methods, so the item view model is left unchanged.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link AccountBalanceDetailItemViewModel}. */
public final class AccountBalanceDetailItemViewModel_MembersInjector
    implements MembersInjector<AccountBalanceDetailItemViewModel> {
  @Override
  public void injectMembers(AccountBalanceDetailItemViewModel instance) {
  }
}
