/*
 * Connects the enrollment success fragment to Dagger Android injection through a subcomponent and
 * its nested factory.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessFragment;

/**
 * It holds no binding methods of its own and only encloses the subcomponent declaration for the
 * success fragment.
 */
@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesSuccessFragment {
  @Subcomponent
  public interface TrustedDevicesSuccessFragmentSubcomponent extends AndroidInjector<TrustedDevicesSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesSuccessFragment> {}
  }
}
