/*
 * Gives the injection map a provider of transactions-list-fragment subcomponent factories. Each
 * get makes a new factory with no fields of its own, tied to the stored component, so the
 * fragments it injects get that component's view-model factory and navigator.
 */
package de.jaltavo.app.accountbalance.di;

import javax.inject.Provider;

public class AccountBalanceTransactionsListFragmentFactoryProvider implements Provider<AccountBalanceContributorModule_ContributesAccountBalanceTransactionsListFragment.AccountBalanceTransactionsListFragmentSubcomponent.Factory> {
  public final DaggerAccountBalanceComponent component;

  public AccountBalanceTransactionsListFragmentFactoryProvider(DaggerAccountBalanceComponent component) {
    this.component = component;
  }

  @Override
  public AccountBalanceContributorModule_ContributesAccountBalanceTransactionsListFragment.AccountBalanceTransactionsListFragmentSubcomponent.Factory get() {
    return component.new AccountBalanceTransactionsListFragmentSubcomponentFactory();
  }
}
