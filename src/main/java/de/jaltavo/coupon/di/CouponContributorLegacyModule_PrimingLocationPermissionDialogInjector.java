/*
 * Declares the dagger.android subcomponent that injects PrimingLocationPermissionDialog, held in
 * an abstract module that binds nothing itself.
 */
package de.jaltavo.coupon.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.coupon.ui.locationpermission.PrimingLocationPermissionDialog;

@Module
public abstract class CouponContributorLegacyModule_PrimingLocationPermissionDialogInjector {

  /**
   * Subcomponent that injects a {@link PrimingLocationPermissionDialog}.
   */
  @Subcomponent
  public interface PrimingLocationPermissionDialogSubcomponent extends AndroidInjector<PrimingLocationPermissionDialog> {

    /**
     * The factory takes one dialog instance and returns the AndroidInjector that fills that
     * dialog's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrimingLocationPermissionDialog> {
    }
  }
}
