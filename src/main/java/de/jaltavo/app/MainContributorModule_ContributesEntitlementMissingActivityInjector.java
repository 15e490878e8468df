/*
 * Declares the subcomponent that injects EntitlementMissingActivity; passing the activity to its
 * factory's create returns the AndroidInjector for that instance.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.entitlement.ui.EntitlementMissingActivity;

/**
 * Holder of the subcomponent that injects EntitlementMissingActivity.
 */
public abstract class MainContributorModule_ContributesEntitlementMissingActivityInjector {
  /**
   * No instances; the class exists to hold the subcomponent interface.
   */
  private MainContributorModule_ContributesEntitlementMissingActivityInjector() {
  }

  @Subcomponent
  public interface EntitlementMissingActivitySubcomponent extends AndroidInjector<EntitlementMissingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntitlementMissingActivity> {
    }
  }
}
