/*
 * Gives the authentication recovery choice fragment a Dagger subcomponent, so it can receive
 * dependencies through an AndroidInjector.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice.TrustedDevicesAuthenticationRecoveryChoiceFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryChoiceFragment {
  @Subcomponent
  public interface TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponent extends AndroidInjector<TrustedDevicesAuthenticationRecoveryChoiceFragment> {
    /**
     * The factory creates a new injector for each fragment instance passed to it, and that
     * injector then fills the fragment's injectable members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesAuthenticationRecoveryChoiceFragment> {}
  }
}
