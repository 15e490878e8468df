/*
 * Declares a Dagger subcomponent whose AndroidInjector fills the @Inject members of a
 * TrustedDevicesOverviewFragment; its nested factory builds that subcomponent for a given fragment
 * instance.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.management.overview.TrustedDevicesOverviewFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesOverviewFragment {
  @Subcomponent
  public interface TrustedDevicesOverviewFragmentSubcomponent extends AndroidInjector<TrustedDevicesOverviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesOverviewFragment> {}
  }
}
