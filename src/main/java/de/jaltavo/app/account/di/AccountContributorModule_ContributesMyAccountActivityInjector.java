/*
 * Contains only the MyAccountActivity subcomponent; calling create on its factory with the
 * activity gives an injector whose inject call supplies the activity's members.
 */
package de.jaltavo.app.account.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.account.ui.myaccount.MyAccountActivity;

@dagger.Module
public abstract class AccountContributorModule_ContributesMyAccountActivityInjector {
  @Subcomponent
  public interface MyAccountActivitySubcomponent extends AndroidInjector<MyAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountActivity> {
    }
  }
}
