/*
 * Dagger module whose only content is the ChangeDataActivity subcomponent; the nested factory
 * receives the activity and returns the AndroidInjector that supplies its injected members.
 */
package de.jaltavo.app.account.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.account.ui.changedata.ChangeDataActivity;

@dagger.Module
public abstract class AccountContributorModule_ContributesChangeDataActivityInjector {
  @Subcomponent
  public interface ChangeDataActivitySubcomponent extends AndroidInjector<ChangeDataActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeDataActivity> {
    }
  }
}
