/*
 * Subcomponent for DebugScreenLegacyFragment: its factory is handed the fragment and produces the
 * AndroidInjector that fills that fragment's injected members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

/**
 * Holder of the subcomponent that injects DebugScreenLegacyFragment.
 */
public abstract class MainContributorModule_ContributesDebugScreenFragmentInjector {
  private MainContributorModule_ContributesDebugScreenFragmentInjector() {
  }

  /**
   * One subcomponent per injected type; this one serves only DebugScreenLegacyFragment.
   */
  @Subcomponent
  public interface DebugScreenLegacyFragmentSubcomponent extends AndroidInjector<DebugScreenLegacyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugScreenLegacyFragment> {
    }
  }
}
