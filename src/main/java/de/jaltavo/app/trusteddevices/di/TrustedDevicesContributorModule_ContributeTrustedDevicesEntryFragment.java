/*
 * Declares a Dagger subcomponent whose AndroidInjector fills the @Inject members of a
 * TrustedDevicesEntryFragment; its nested factory builds it for a given fragment.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.TrustedDevicesEntryFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesEntryFragment {
  @Subcomponent
  public interface TrustedDevicesEntryFragmentSubcomponent extends AndroidInjector<TrustedDevicesEntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesEntryFragment> {}
  }
}
