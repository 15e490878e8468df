/*
 * Gives the trusted-devices info fragment its own Dagger subcomponent, so the fragment can receive
 * its dependencies through an AndroidInjector.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.enrollment.info.TrustedDevicesInfoFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesInfoFragment {
  @Subcomponent
  public interface TrustedDevicesInfoFragmentSubcomponent extends AndroidInjector<TrustedDevicesInfoFragment> {
    /**
     * create takes the fragment to be injected and returns the injector that fills its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesInfoFragment> {}
  }
}
