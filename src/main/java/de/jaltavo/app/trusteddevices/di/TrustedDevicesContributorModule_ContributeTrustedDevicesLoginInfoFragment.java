/*
 * Declares the Dagger subcomponent that injects members into the push login info fragment; the
 * class name says LoginInfo, but the injected type is TrustedDevicesPushLoginInfoFragment.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesLoginInfoFragment {
  @Subcomponent
  public interface TrustedDevicesPushLoginInfoFragmentSubcomponent extends AndroidInjector<TrustedDevicesPushLoginInfoFragment> {
    /**
     * The factory is typed to that same fragment class.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesPushLoginInfoFragment> {}
  }
}
