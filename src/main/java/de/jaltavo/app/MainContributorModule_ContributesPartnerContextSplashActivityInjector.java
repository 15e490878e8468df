/*
 * Dagger subcomponent injecting GoPartnerContextSplashActivity, the type this class's name refers
 * to as the splash activity; its factory takes the activity and returns its injector.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.partnercontext.GoPartnerContextSplashActivity;

/**
 * Holder of the subcomponent that injects GoPartnerContextSplashActivity.
 */
public abstract class MainContributorModule_ContributesPartnerContextSplashActivityInjector {
  /**
   * Private, so the class serves only as a container.
   */
  private MainContributorModule_ContributesPartnerContextSplashActivityInjector() {
  }

  @Subcomponent
  public interface GoPartnerContextSplashActivitySubcomponent extends AndroidInjector<GoPartnerContextSplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoPartnerContextSplashActivity> {
    }
  }
}
