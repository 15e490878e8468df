/*
 * Dagger module that declares a subcomponent acting as the AndroidInjector for
 * TrustedDevicesEditPhoneFragment. Its nested Factory builds one injector from the fragment
 * instance that is about to be injected.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.backup.phone.TrustedDevicesEditPhoneFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesEditPhoneFragment {
  @Subcomponent
  public interface TrustedDevicesEditPhoneFragmentSubcomponent extends AndroidInjector<TrustedDevicesEditPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesEditPhoneFragment> {
    }
  }
}
