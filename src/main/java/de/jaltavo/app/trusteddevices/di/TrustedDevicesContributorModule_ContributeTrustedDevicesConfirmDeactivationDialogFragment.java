/*
 * Dagger module that declares a subcomponent acting as the AndroidInjector for
 * TrustedDevicesConfirmDeactivationDialogFragment. Its nested Factory, an AndroidInjector.Factory,
 * creates that injector from the dialog fragment instance being injected.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesConfirmDeactivationDialogFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeactivationDialogFragment {
  @Subcomponent
  public interface TrustedDevicesConfirmDeactivationDialogFragmentSubcomponent extends AndroidInjector<TrustedDevicesConfirmDeactivationDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesConfirmDeactivationDialogFragment> {
    }
  }
}
