/*
 * Declares the subcomponent for GoUnlimitedOverviewActivity; Dagger implements its factory, whose
 * create takes the activity and returns the injector that fills its members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedOverviewActivity;

/**
 * Holder of the subcomponent that injects GoUnlimitedOverviewActivity.
 */
public abstract class MainContributorModule_ContributesGoUnlimitedOverviewActivityInjector {
  /**
   * Never instantiated; a container for the nested types.
   */
  private MainContributorModule_ContributesGoUnlimitedOverviewActivityInjector() {
  }

  @Subcomponent
  public interface GoUnlimitedOverviewActivitySubcomponent extends AndroidInjector<GoUnlimitedOverviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoUnlimitedOverviewActivity> {
    }
  }
}
