/*
 * Declares the subcomponent for RenewedPermissionFragment, kept apart from the activity's; its
 * factory takes the fragment and returns the AndroidInjector for it.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionFragment;

/**
 * Holder of the subcomponent that injects RenewedPermissionFragment.
 */
public abstract class MainContributorModule_ContributesRenewedPermissionFragmentInjector {
  /**
   * Never instantiated; holds only the interfaces.
   */
  private MainContributorModule_ContributesRenewedPermissionFragmentInjector() {
  }

  @Subcomponent
  public interface RenewedPermissionFragmentSubcomponent extends AndroidInjector<RenewedPermissionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RenewedPermissionFragment> {
    }
  }
}
