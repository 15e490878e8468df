/*
 * Declares the Dagger subcomponent that injects the pending-authentication fragment, with a nested
 * factory that creates its injector from a fragment instance.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.authenticate.pending.TrustedDevicesPendingAuthenticationFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributesTrustedDevicesPendingAuthenticationFragment {
  /**
   * It lists no modules, so all of this fragment's dependencies are resolved from the enclosing
   * component.
   */
  @Subcomponent
  public interface TrustedDevicesPendingAuthenticationFragmentSubcomponent extends AndroidInjector<TrustedDevicesPendingAuthenticationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesPendingAuthenticationFragment> {
    }
  }
}
