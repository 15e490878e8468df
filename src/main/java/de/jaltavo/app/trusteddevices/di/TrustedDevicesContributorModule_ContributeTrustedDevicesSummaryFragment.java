/*
 * Declares the Dagger subcomponent used to inject the enrollment summary fragment, created through
 * its nested factory.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesSummaryFragment {
  /**
   * Because it lists no modules, the subcomponent takes every binding it needs from its parent
   * component.
   */
  @Subcomponent
  public interface TrustedDevicesSummaryFragmentSubcomponent extends AndroidInjector<TrustedDevicesSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesSummaryFragment> {}
  }
}
