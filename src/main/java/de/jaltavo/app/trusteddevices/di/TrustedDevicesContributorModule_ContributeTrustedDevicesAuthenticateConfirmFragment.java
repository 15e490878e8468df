/*
 * Dagger module that declares a subcomponent acting as the AndroidInjector for
 * TrustedDevicesAuthenticateConfirmFragment. Its nested Factory, an AndroidInjector.Factory,
 * builds one injector from the fragment instance being injected.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm.TrustedDevicesAuthenticateConfirmFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateConfirmFragment {
  @Subcomponent
  public interface TrustedDevicesAuthenticateConfirmFragmentSubcomponent extends AndroidInjector<TrustedDevicesAuthenticateConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesAuthenticateConfirmFragment> {
    }
  }
}
