/*
 * Declares the Dagger Android subcomponent for LoginLegacyFragment. The nested factory creates an
 * injector for each fragment instance it is given.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.login.LoginLegacyFragment;

/**
 * Holder of the subcomponent that injects LoginLegacyFragment.
 */
public abstract class GlobalContributorModule_ContributesLoginLegacyFragment {
  /**
   * Because the constructor is private, the class itself is never created; only its nested types
   * are used.
   */
  private GlobalContributorModule_ContributesLoginLegacyFragment() {
  }

  @Subcomponent
  public interface LoginLegacyFragmentSubcomponent extends AndroidInjector<LoginLegacyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginLegacyFragment> {
    }
  }
}
