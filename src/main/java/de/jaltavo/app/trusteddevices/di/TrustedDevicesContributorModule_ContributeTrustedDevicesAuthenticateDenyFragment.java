/*
 * Dagger module that declares a subcomponent acting as the AndroidInjector for
 * TrustedDevicesAuthenticateDenyFragment. Its nested Factory, an AndroidInjector.Factory, builds
 * one injector from the fragment instance being injected.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny.TrustedDevicesAuthenticateDenyFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateDenyFragment {
  @Subcomponent
  public interface TrustedDevicesAuthenticateDenyFragmentSubcomponent extends AndroidInjector<TrustedDevicesAuthenticateDenyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesAuthenticateDenyFragment> {
    }
  }
}
