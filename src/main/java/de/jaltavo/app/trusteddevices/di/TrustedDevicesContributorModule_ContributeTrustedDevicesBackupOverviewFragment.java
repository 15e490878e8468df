/*
 * Dagger module that declares a subcomponent acting as the AndroidInjector for
 * TrustedDevicesBackupOverviewFragment. Its nested Factory, an AndroidInjector.Factory, builds one
 * injector from the fragment instance being injected.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.backup.overview.TrustedDevicesBackupOverviewFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesBackupOverviewFragment {
  @Subcomponent
  public interface TrustedDevicesBackupOverviewFragmentSubcomponent extends AndroidInjector<TrustedDevicesBackupOverviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesBackupOverviewFragment> {
    }
  }
}
