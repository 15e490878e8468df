/*
 * Builds the Dagger injection path for the enrollment push fragment: a subcomponent plus the
 * factory that creates its injector.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesPushFragment {
  /**
   * inject fills the fragment's injectable fields and methods; it does not construct the fragment.
   */
  @Subcomponent
  public interface TrustedDevicesPushFragmentSubcomponent extends AndroidInjector<TrustedDevicesPushFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesPushFragment> {}
  }
}
