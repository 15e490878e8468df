/*
 * Subcomponent for IntermediateLegacyActivity: its factory is handed the activity and produces the
 * AndroidInjector supplying that instance's injected members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.login.IntermediateLegacyActivity;

/**
 * Holder of the subcomponent that injects IntermediateLegacyActivity.
 */
public abstract class MainContributorModule_ContributesIntermediateActivityInjector {
  private MainContributorModule_ContributesIntermediateActivityInjector() {
  }

  /**
   * Extends AndroidInjector, so its one job is injecting this activity.
   */
  @Subcomponent
  public interface IntermediateLegacyActivitySubcomponent extends AndroidInjector<IntermediateLegacyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntermediateLegacyActivity> {
    }
  }
}
