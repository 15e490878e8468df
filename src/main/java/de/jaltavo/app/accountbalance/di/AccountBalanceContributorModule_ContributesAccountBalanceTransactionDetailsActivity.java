/*
 * Holds the subcomponent for AccountBalanceTransactionDetailsActivity; the nested Factory, an
 * AndroidInjector.Factory, creates one injector for the given activity instance, which then
 * injects it.
 */
package de.jaltavo.app.accountbalance.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailsActivity;

@dagger.Module
public abstract class AccountBalanceContributorModule_ContributesAccountBalanceTransactionDetailsActivity {
  @Subcomponent
  public interface AccountBalanceTransactionDetailsActivitySubcomponent extends AndroidInjector<AccountBalanceTransactionDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountBalanceTransactionDetailsActivity> {
    }
  }
}
