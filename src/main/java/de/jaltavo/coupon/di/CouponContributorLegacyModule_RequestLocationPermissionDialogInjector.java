/*
 * Declares the dagger.android subcomponent that injects RequestLocationPermissionDialog, held in
 * an abstract module with no bindings of its own.
 */
package de.jaltavo.coupon.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.coupon.ui.locationpermission.RequestLocationPermissionDialog;

@Module
public abstract class CouponContributorLegacyModule_RequestLocationPermissionDialogInjector {

  /**
   * Subcomponent that injects a {@link RequestLocationPermissionDialog}.
   */
  @Subcomponent
  public interface RequestLocationPermissionDialogSubcomponent extends AndroidInjector<RequestLocationPermissionDialog> {

    /**
     * create is handed the dialog and returns an AndroidInjector whose inject call fills that
     * dialog.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestLocationPermissionDialog> {
    }
  }
}
