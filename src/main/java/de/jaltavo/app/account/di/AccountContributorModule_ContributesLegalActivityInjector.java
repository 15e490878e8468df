/*
 * Holds only the LegalActivity subcomponent; Dagger implements the nested factory, whose create
 * takes the activity and returns the injector for its members.
 */
package de.jaltavo.app.account.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import de.jaltavo.app.account.ui.legal.LegalActivity;

@dagger.Module
public abstract class AccountContributorModule_ContributesLegalActivityInjector {
  @Subcomponent
  public interface LegalActivitySubcomponent extends AndroidInjector<LegalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegalActivity> {
    }
  }
}
