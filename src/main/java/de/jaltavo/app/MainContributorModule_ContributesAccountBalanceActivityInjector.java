/*
 * Declares the Dagger Android subcomponent for AccountBalanceListActivity. The nested factory
 * takes the activity and returns an injector for it, and the private constructor keeps the holder
 * class itself from being created.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity;

/**
 * Holder of the subcomponent that injects AccountBalanceListActivity.
 */
public abstract class MainContributorModule_ContributesAccountBalanceActivityInjector {
  private MainContributorModule_ContributesAccountBalanceActivityInjector() {
  }

  @Subcomponent
  public interface AccountBalanceListActivitySubcomponent extends AndroidInjector<AccountBalanceListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountBalanceListActivity> {
    }
  }
}
