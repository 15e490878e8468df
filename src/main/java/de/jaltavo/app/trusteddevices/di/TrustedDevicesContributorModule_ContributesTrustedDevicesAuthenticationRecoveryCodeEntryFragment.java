/*
 * Wires the SMS recovery code entry fragment into Dagger Android injection; the module name leaves
 * out Sms, but the injected type is TrustedDevicesAuthenticationRecoverySmsCodeEntryFragment.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms.TrustedDevicesAuthenticationRecoverySmsCodeEntryFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryCodeEntryFragment {
  /**
   * It declares no modules, so the fragment's dependencies must already be bound in the parent
   * component.
   */
  @Subcomponent
  public interface TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponent extends AndroidInjector<TrustedDevicesAuthenticationRecoverySmsCodeEntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesAuthenticationRecoverySmsCodeEntryFragment> {}
  }
}
