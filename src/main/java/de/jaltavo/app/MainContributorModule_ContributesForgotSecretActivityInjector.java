/*
 * Subcomponent for ForgotSecretLegacyActivity: calling create on the nested factory with the
 * activity gives an AndroidInjector whose inject call supplies the activity's members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.forgotsecret.ForgotSecretLegacyActivity;

/**
 * Holder of the subcomponent that injects ForgotSecretLegacyActivity.
 */
public abstract class MainContributorModule_ContributesForgotSecretActivityInjector {
  private MainContributorModule_ContributesForgotSecretActivityInjector() {
  }

  /**
   * Serves this one activity type only.
   */
  @Subcomponent
  public interface ForgotSecretLegacyActivitySubcomponent extends AndroidInjector<ForgotSecretLegacyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotSecretLegacyActivity> {
    }
  }
}
