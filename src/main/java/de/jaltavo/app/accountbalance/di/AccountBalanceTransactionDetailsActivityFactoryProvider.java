/*
 * Gives the injection map a provider of transaction-details-activity subcomponent factories. Each
 * get makes a new factory with no fields of its own, tied to the stored component, so the
 * subcomponents it creates read that component's core providers.
 */
package de.jaltavo.app.accountbalance.di;

import javax.inject.Provider;

public class AccountBalanceTransactionDetailsActivityFactoryProvider implements Provider<AccountBalanceContributorModule_ContributesAccountBalanceTransactionDetailsActivity.AccountBalanceTransactionDetailsActivitySubcomponent.Factory> {
  public final DaggerAccountBalanceComponent component;

  public AccountBalanceTransactionDetailsActivityFactoryProvider(DaggerAccountBalanceComponent component) {
    this.component = component;
  }

  @Override
  public AccountBalanceContributorModule_ContributesAccountBalanceTransactionDetailsActivity.AccountBalanceTransactionDetailsActivitySubcomponent.Factory get() {
    return component.new AccountBalanceTransactionDetailsActivitySubcomponentFactory();
  }
}
