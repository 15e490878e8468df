/*
 * Performs member injection for AccountBalanceLegendItemViewModel; injectMembers sets no fields
 * and calls no methods, so the legend item view model is left unchanged.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link AccountBalanceLegendItemViewModel}. */
public final class AccountBalanceLegendItemViewModel_MembersInjector
    implements MembersInjector<AccountBalanceLegendItemViewModel> {
  @Override
  public void injectMembers(AccountBalanceLegendItemViewModel instance) {
  }
}
