/*
 * Dagger module that declares a subcomponent acting as the AndroidInjector for
 * TrustedDevicesAddDeviceFragment. Its nested Factory builds one injector from the fragment
 * instance that is about to be injected.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.management.list.add.TrustedDevicesAddDeviceFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesAddDeviceFragment {
  @Subcomponent
  public interface TrustedDevicesAddDeviceFragmentSubcomponent extends AndroidInjector<TrustedDevicesAddDeviceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesAddDeviceFragment> {
    }
  }
}
