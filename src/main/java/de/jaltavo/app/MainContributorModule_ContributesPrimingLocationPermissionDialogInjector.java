/*
 * Subcomponent for PrimingLocationPermissionDialog, a type from the coupon location permission
 * package; its factory receives the dialog and returns the AndroidInjector for its members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.coupon.ui.locationpermission.PrimingLocationPermissionDialog;

/**
 * Holder of the subcomponent that injects PrimingLocationPermissionDialog.
 */
public abstract class MainContributorModule_ContributesPrimingLocationPermissionDialogInjector {
  /**
   * Keeps this abstract holder from being instantiated.
   */
  private MainContributorModule_ContributesPrimingLocationPermissionDialogInjector() {
  }

  @Subcomponent
  public interface PrimingLocationPermissionDialogSubcomponent extends AndroidInjector<PrimingLocationPermissionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrimingLocationPermissionDialog> {
    }
  }
}
