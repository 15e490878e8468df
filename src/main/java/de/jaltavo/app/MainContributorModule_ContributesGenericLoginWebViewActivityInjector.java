/*
 * Dagger subcomponent that injects GenericLoginWebViewLegacyActivity; the nested factory takes the
 * activity instance and builds the AndroidInjector for its injected members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.login.GenericLoginWebViewLegacyActivity;

/**
 * Holder of the subcomponent that injects GenericLoginWebViewLegacyActivity.
 */
public abstract class MainContributorModule_ContributesGenericLoginWebViewActivityInjector {
  /**
   * Private, so the abstract class only holds the interfaces.
   */
  private MainContributorModule_ContributesGenericLoginWebViewActivityInjector() {
  }

  @Subcomponent
  public interface GenericLoginWebViewLegacyActivitySubcomponent extends AndroidInjector<GenericLoginWebViewLegacyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenericLoginWebViewLegacyActivity> {
    }
  }
}
