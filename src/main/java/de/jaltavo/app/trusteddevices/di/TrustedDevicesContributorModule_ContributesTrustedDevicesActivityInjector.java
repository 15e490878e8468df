/*
 * Declares a Dagger subcomponent whose AndroidInjector fills the @Inject members of a
 * TrustedDevicesActivity; its nested factory builds that subcomponent for a given activity.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributesTrustedDevicesActivityInjector {
  @Subcomponent
  public interface TrustedDevicesActivitySubcomponent extends AndroidInjector<TrustedDevicesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesActivity> {}
  }
}
