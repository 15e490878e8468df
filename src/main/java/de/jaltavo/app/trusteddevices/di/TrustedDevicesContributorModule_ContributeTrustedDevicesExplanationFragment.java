/*
 * Wires the trusted-devices explanation fragment into Dagger Android injection through a
 * subcomponent whose factory builds one injector per fragment instance.
 */
package de.jaltavo.app.trusteddevices.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.trusteddevices.ui.enrollment.explanation.TrustedDevicesExplanationFragment;

@dagger.Module
public abstract class TrustedDevicesContributorModule_ContributeTrustedDevicesExplanationFragment {
  /**
   * It lists no modules, so every binding it injects must come from the enclosing component.
   */
  @Subcomponent
  public interface TrustedDevicesExplanationFragmentSubcomponent extends AndroidInjector<TrustedDevicesExplanationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrustedDevicesExplanationFragment> {}
  }
}
