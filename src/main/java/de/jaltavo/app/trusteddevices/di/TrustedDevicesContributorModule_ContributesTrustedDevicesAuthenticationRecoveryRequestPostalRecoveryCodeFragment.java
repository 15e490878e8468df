/*
 * Sets up the Dagger subcomponent for the fragment from which a postal recovery code is requested,
 * so that fragment can be injected through AndroidInjector.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment {
  /**
   * It declares no modules; every binding the fragment needs must be resolvable from the parent
   * component.
   */
  @Subcomponent
  public interface TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponent extends AndroidInjector<TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment> {
    /**
     * The factory turns a fragment instance into an injector for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment> {}
  }
}
