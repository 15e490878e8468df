/*
 * Declares a Dagger subcomponent whose AndroidInjector fills the @Inject members of a
 * TrustedDevicesListFragment; its nested factory builds that subcomponent for a given fragment
 * instance.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.management.list.TrustedDevicesListFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesListFragment {
  @Subcomponent
  public interface TrustedDevicesListFragmentSubcomponent extends AndroidInjector<TrustedDevicesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesListFragment> {}
  }
}
