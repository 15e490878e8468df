/*
 * Provides Dagger Android injection for the fragment shown once a postal recovery code has been
 * requested, by way of a subcomponent and its factory.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment {
  /**
   * Without modules of its own, this subcomponent relies on the enclosing component for every
   * dependency of the fragment.
   */
  @Subcomponent
  public interface TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponent extends AndroidInjector<TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment> {}
  }
}
