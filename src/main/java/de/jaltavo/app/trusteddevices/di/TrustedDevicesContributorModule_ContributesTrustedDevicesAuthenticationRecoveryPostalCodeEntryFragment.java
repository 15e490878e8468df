/*
 * Declares the Dagger subcomponent that injects the fragment where a postal recovery code is
 * entered.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment {
  /**
   * It lists no modules, so it contributes no bindings; everything injected comes from the parent
   * graph.
   */
  @Subcomponent
  public interface TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponent extends AndroidInjector<TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment> {
    /**
     * create accepts the fragment instance and returns the injector whose inject call fills that
     * fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment> {}
  }
}
