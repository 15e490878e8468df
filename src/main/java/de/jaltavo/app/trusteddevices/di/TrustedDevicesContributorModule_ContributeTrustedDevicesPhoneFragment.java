/*
 * Registers a Dagger subcomponent for the enrollment phone fragment, with a factory that creates
 * an injector for each fragment instance passed to it.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.enrollment.phone.TrustedDevicesPhoneFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesPhoneFragment {
  @Subcomponent
  public interface TrustedDevicesPhoneFragmentSubcomponent extends AndroidInjector<TrustedDevicesPhoneFragment> {
    /**
     * create receives the fragment itself, so injection runs on an instance that already exists.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesPhoneFragment> {}
  }
}
