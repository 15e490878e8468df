/*
 * Declares the subcomponent whose AndroidInjector fills the injected members of an
 * AccountBalanceListActivity, created per instance through its Factory.
 */
package de.jaltavo.app.accountbalance.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity;

@dagger.Module
public abstract class AccountBalanceContributorModule_ContributesAccountBalanceListActivity {
  @Subcomponent
  public interface AccountBalanceListActivitySubcomponent extends AndroidInjector<AccountBalanceListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountBalanceListActivity> {
    }
  }
}
