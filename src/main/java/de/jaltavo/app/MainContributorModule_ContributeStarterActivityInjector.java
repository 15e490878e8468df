/*
 * Declares the Dagger Android subcomponent for StarterActivity. The nested factory builds one
 * injector for each activity instance passed to it.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.deeplinks.StarterActivity;

/**
 * Holder of the subcomponent that injects StarterActivity.
 */
public abstract class MainContributorModule_ContributeStarterActivityInjector {
  private MainContributorModule_ContributeStarterActivityInjector() {
  }

  @Subcomponent
  public interface StarterActivitySubcomponent extends AndroidInjector<StarterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StarterActivity> {
    }
  }
}
