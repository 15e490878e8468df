/*
 * Declares the Dagger subcomponent injecting ForceUpdateActivity; its factory's create method is
 * given the activity and returns the injector for it.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.data.force.ForceUpdateActivity;

/**
 * Holder of the subcomponent that injects ForceUpdateActivity.
 */
public abstract class MainContributorModule_ContributesForceUpdateActivityInjector {
  /**
   * Only a namespace for the nested interfaces; never instantiated.
   */
  private MainContributorModule_ContributesForceUpdateActivityInjector() {
  }

  @Subcomponent
  public interface ForceUpdateActivitySubcomponent extends AndroidInjector<ForceUpdateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForceUpdateActivity> {
    }
  }
}
