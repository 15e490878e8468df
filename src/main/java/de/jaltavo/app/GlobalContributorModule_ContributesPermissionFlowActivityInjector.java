/*
 * Declares the Dagger Android subcomponent for PermissionFlowActivity. A subcomponent instance
 * comes from the nested factory and injects the activity that was passed to that factory.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.permissionflow.PermissionFlowActivity;

/**
 * Holder of the subcomponent that injects PermissionFlowActivity.
 */
public abstract class GlobalContributorModule_ContributesPermissionFlowActivityInjector {
  private GlobalContributorModule_ContributesPermissionFlowActivityInjector() {
  }

  @Subcomponent
  public interface PermissionFlowActivitySubcomponent extends AndroidInjector<PermissionFlowActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PermissionFlowActivity> {
    }
  }
}
