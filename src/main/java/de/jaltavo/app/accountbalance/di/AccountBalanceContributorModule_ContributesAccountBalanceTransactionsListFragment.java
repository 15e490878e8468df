/*
 * Holds the subcomponent for AccountBalanceTransactionsListFragment. Its Factory builds an
 * AndroidInjector for a given fragment instance, and that injector fills the fragment's injected
 * members.
 */
package de.jaltavo.app.accountbalance.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListFragment;

@dagger.Module
public abstract class AccountBalanceContributorModule_ContributesAccountBalanceTransactionsListFragment {
  @Subcomponent
  public interface AccountBalanceTransactionsListFragmentSubcomponent extends AndroidInjector<AccountBalanceTransactionsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountBalanceTransactionsListFragment> {
    }
  }
}
