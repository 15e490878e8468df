/*
 * Subcomponent for RequestLocationPermissionDialog from the coupon location permission package;
 * the nested factory receives the dialog and builds the injector for its injected members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.coupon.ui.locationpermission.RequestLocationPermissionDialog;

/**
 * Holder of the subcomponent that injects RequestLocationPermissionDialog.
 */
public abstract class MainContributorModule_ContributesRequestLocationPermissionDialogInjector {
  /**
   * Private, so the abstract class only namespaces the subcomponent.
   */
  private MainContributorModule_ContributesRequestLocationPermissionDialogInjector() {
  }

  @Subcomponent
  public interface RequestLocationPermissionDialogSubcomponent extends AndroidInjector<RequestLocationPermissionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestLocationPermissionDialog> {
    }
  }
}
