/*
 * Subcomponent that injects CoreLoginLegacyActivity, whatever this class's name says; its factory
 * receives the activity instance and builds the injector for it.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.login.CoreLoginLegacyActivity;

/**
 * Holder of the subcomponent that injects CoreLoginLegacyActivity.
 */
public abstract class MainContributorModule_ContributesCoreLoginActivityInjector {
  private MainContributorModule_ContributesCoreLoginActivityInjector() {
  }

  /**
   * Extending AndroidInjector gives the subcomponent a single inject method for this activity
   * type.
   */
  @Subcomponent
  public interface CoreLoginLegacyActivitySubcomponent extends AndroidInjector<CoreLoginLegacyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoreLoginLegacyActivity> {
    }
  }
}
