/*
 * Hands out detail-activity subcomponent factories for the component passed to the constructor.
 * Each get builds a new factory bound to that component, and the subcomponents it creates read
 * that component's providers and core dependencies.
 */
package de.jaltavo.app.accountbalance.di;

import javax.inject.Provider;

public class AccountBalanceDetailActivityFactoryProvider implements Provider<AccountBalanceContributorModule_ContributesAccountBalanceDetailActivity.AccountBalanceDetailActivitySubcomponent.Factory> {
  public final DaggerAccountBalanceComponent component;

  public AccountBalanceDetailActivityFactoryProvider(DaggerAccountBalanceComponent component) {
    this.component = component;
  }

  @Override
  public AccountBalanceContributorModule_ContributesAccountBalanceDetailActivity.AccountBalanceDetailActivitySubcomponent.Factory get() {
    return component.new AccountBalanceDetailActivitySubcomponentFactory();
  }
}
