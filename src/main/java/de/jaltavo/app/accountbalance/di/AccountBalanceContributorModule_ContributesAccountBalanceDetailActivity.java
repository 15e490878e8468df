/*
 * Declares the dagger.android subcomponent that injects an AccountBalanceDetailActivity; its
 * Factory takes the activity instance and returns an injector bound to it.
 */
package de.jaltavo.app.accountbalance.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailActivity;

@dagger.Module
public abstract class AccountBalanceContributorModule_ContributesAccountBalanceDetailActivity {
  @Subcomponent
  public interface AccountBalanceDetailActivitySubcomponent extends AndroidInjector<AccountBalanceDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountBalanceDetailActivity> {
    }
  }
}
