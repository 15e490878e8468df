/*
 * Declares the Dagger Android subcomponent for MyAccountPermissionLegacyActivity. Its nested
 * Factory, an AndroidInjector.Factory, creates an injector bound to one activity instance, which
 * then injects that activity's members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.accountoverview.MyAccountPermissionLegacyActivity;

/**
 * Holder of the subcomponent that injects MyAccountPermissionLegacyActivity.
 */
public abstract class GlobalContributorModule_ContributesMyAccountPermissionLegacyActivityInjector {
  private GlobalContributorModule_ContributesMyAccountPermissionLegacyActivityInjector() {
  }

  @Subcomponent
  public interface MyAccountPermissionLegacyActivitySubcomponent extends AndroidInjector<MyAccountPermissionLegacyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountPermissionLegacyActivity> {
    }
  }
}
