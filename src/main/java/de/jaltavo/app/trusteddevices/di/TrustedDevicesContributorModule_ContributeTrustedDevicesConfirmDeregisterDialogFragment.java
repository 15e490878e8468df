/*
 * Dagger module that declares a subcomponent acting as the AndroidInjector for
 * TrustedDevicesConfirmDeregisterDialogFragment. Its nested Factory, an AndroidInjector.Factory,
 * creates that injector from the dialog fragment instance being injected.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.management.list.remove.TrustedDevicesConfirmDeregisterDialogFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeregisterDialogFragment {
  @Subcomponent
  public interface TrustedDevicesConfirmDeregisterDialogFragmentSubcomponent extends AndroidInjector<TrustedDevicesConfirmDeregisterDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesConfirmDeregisterDialogFragment> {
    }
  }
}
