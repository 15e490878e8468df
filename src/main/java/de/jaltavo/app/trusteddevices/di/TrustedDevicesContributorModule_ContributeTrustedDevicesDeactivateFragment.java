/*
 * Dagger module that declares a subcomponent acting as the AndroidInjector for
 * TrustedDevicesDeactivateFragment. Its nested Factory, an AndroidInjector.Factory, builds one
 * injector from the fragment instance being injected.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesDeactivateFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesDeactivateFragment {
  @Subcomponent
  public interface TrustedDevicesDeactivateFragmentSubcomponent extends AndroidInjector<TrustedDevicesDeactivateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesDeactivateFragment> {
    }
  }
}
