/*
 * Module holding just the ChangeSecretActivity subcomponent for the account graph; its factory is
 * given the activity and builds the injector that fills the activity's members.
 */
package de.jaltavo.app.account.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.account.ui.changesecret.ChangeSecretActivity;

@dagger.Module
public abstract class AccountContributorModule_ContributesChangeSecretActivityInjector {
  @Subcomponent
  public interface ChangeSecretActivitySubcomponent extends AndroidInjector<ChangeSecretActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeSecretActivity> {
    }
  }
}
