/*
 * Declares the Dagger subcomponent for ReLoginInfoPageLegacyActivity; create on the nested factory
 * takes the activity and yields the injector supplying its members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.login.ReLoginInfoPageLegacyActivity;

/**
 * Holder of the subcomponent that injects ReLoginInfoPageLegacyActivity.
 */
public abstract class MainContributorModule_ContributesReLoginInfoPageActivityInjector {
  /**
   * Never instantiated; a namespace for the interfaces.
   */
  private MainContributorModule_ContributesReLoginInfoPageActivityInjector() {
  }

  @Subcomponent
  public interface ReLoginInfoPageLegacyActivitySubcomponent extends AndroidInjector<ReLoginInfoPageLegacyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReLoginInfoPageLegacyActivity> {
    }
  }
}
