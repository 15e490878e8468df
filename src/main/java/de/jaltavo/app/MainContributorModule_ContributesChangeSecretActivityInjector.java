/*
 * Dagger subcomponent for ChangeSecretActivity: calling create on its factory with the activity
 * yields an AndroidInjector, and that injector's inject call supplies the activity's injected
 * members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.account.ui.changesecret.ChangeSecretActivity;

/**
 * Holder of the subcomponent that injects ChangeSecretActivity.
 */
public abstract class MainContributorModule_ContributesChangeSecretActivityInjector {
  /**
   * Never instantiated; the class only holds the nested interfaces.
   */
  private MainContributorModule_ContributesChangeSecretActivityInjector() {
  }

  @Subcomponent
  public interface ChangeSecretActivitySubcomponent extends AndroidInjector<ChangeSecretActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeSecretActivity> {
    }
  }
}
