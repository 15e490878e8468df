/*
 * Dagger subcomponent for RenewedPermissionActivity: calling create on its factory with the
 * activity returns the injector whose inject call supplies the members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionActivity;

/**
 * Holder of the subcomponent that injects RenewedPermissionActivity.
 */
public abstract class MainContributorModule_ContributesRenewedPermissionActivityInjector {
  /**
   * Blocks instantiation of this container class.
   */
  private MainContributorModule_ContributesRenewedPermissionActivityInjector() {
  }

  @Subcomponent
  public interface RenewedPermissionActivitySubcomponent extends AndroidInjector<RenewedPermissionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RenewedPermissionActivity> {
    }
  }
}
