/*
 * Supplies the pending-requests management fragment with a Dagger subcomponent, whose inject call
 * fills the fragment's injectable members from the parent graph.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.management.pendingrequests.TrustedDevicesPendingRequestsFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesPendingRequestsFragment {
  /**
   * It has no modules attribute, so it adds no bindings and relies on what the parent component
   * provides.
   */
  @Subcomponent
  public interface TrustedDevicesPendingRequestsFragmentSubcomponent extends AndroidInjector<TrustedDevicesPendingRequestsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesPendingRequestsFragment> {}
  }
}
