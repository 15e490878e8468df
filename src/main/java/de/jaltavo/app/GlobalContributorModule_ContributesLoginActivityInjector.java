/*
 * Declares the Dagger Android subcomponent for LoginActivity. Its nested factory turns a given
 * activity instance into an injector that fills that instance's injected members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.login.LoginActivity;

/**
 * Holder of the subcomponent that injects LoginActivity.
 */
public abstract class GlobalContributorModule_ContributesLoginActivityInjector {
  private GlobalContributorModule_ContributesLoginActivityInjector() {
  }

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
  }
}
