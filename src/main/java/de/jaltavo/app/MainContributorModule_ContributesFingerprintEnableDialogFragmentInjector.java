/*
 * Subcomponent for FingerprintEnableDialogFragment, a type from the core fingerprint package; its
 * factory receives the dialog fragment and returns the AndroidInjector that fills its members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.core.fingerprint.fingerprintdialog.FingerprintEnableDialogFragment;

/**
 * Holder of the subcomponent that injects FingerprintEnableDialogFragment.
 */
public abstract class MainContributorModule_ContributesFingerprintEnableDialogFragmentInjector {
  /**
   * Private constructor keeps this holder class from being created.
   */
  private MainContributorModule_ContributesFingerprintEnableDialogFragmentInjector() {
  }

  @Subcomponent
  public interface FingerprintEnableDialogFragmentSubcomponent extends AndroidInjector<FingerprintEnableDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FingerprintEnableDialogFragment> {
    }
  }
}
