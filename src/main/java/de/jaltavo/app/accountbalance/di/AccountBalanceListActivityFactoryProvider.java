/*
 * Hands out list-activity subcomponent factories for the stored component. Each get builds a new
 * factory bound to it, and the subcomponents that factory creates inject from that component's
 * providers and core dependencies.
 */
package de.jaltavo.app.accountbalance.di;

import javax.inject.Provider;

public class AccountBalanceListActivityFactoryProvider implements Provider<AccountBalanceContributorModule_ContributesAccountBalanceListActivity.AccountBalanceListActivitySubcomponent.Factory> {
  public final DaggerAccountBalanceComponent component;

  public AccountBalanceListActivityFactoryProvider(DaggerAccountBalanceComponent component) {
    this.component = component;
  }

  @Override
  public AccountBalanceContributorModule_ContributesAccountBalanceListActivity.AccountBalanceListActivitySubcomponent.Factory get() {
    return component.new AccountBalanceListActivitySubcomponentFactory();
  }
}
