/*
 * Dagger module that declares a subcomponent acting as the AndroidInjector for
 * TrustedDevicesApprovalAcceptFragment. Its nested Factory, an AndroidInjector.Factory, builds one
 * injector from the fragment instance being injected.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept.TrustedDevicesApprovalAcceptFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesApprovalAcceptFragment {
  @Subcomponent
  public interface TrustedDevicesApprovalAcceptFragmentSubcomponent extends AndroidInjector<TrustedDevicesApprovalAcceptFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesApprovalAcceptFragment> {
    }
  }
}
