/*
 * Gives the authentication recovery success fragment a Dagger subcomponent, whose factory creates
 * an injector for each fragment instance.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success.TrustedDevicesAuthenticationRecoverySuccessFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoverySuccessFragment {
  /**
   * It adds no bindings, because it lists no modules, so injection draws only on the parent
   * component's graph.
   */
  @Subcomponent
  public interface TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponent extends AndroidInjector<TrustedDevicesAuthenticationRecoverySuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesAuthenticationRecoverySuccessFragment> {}
  }
}
