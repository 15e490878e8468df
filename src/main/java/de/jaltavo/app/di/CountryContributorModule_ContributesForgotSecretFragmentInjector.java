/*
 * Declares a Dagger Android subcomponent whose factory produces the injector that sets the members
 * of one ForgotSecretLegacyFragment.
 */
package de.jaltavo.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.forgotsecret.ForgotSecretLegacyFragment;

/**
 * Holder of the subcomponent that injects ForgotSecretLegacyFragment.
 */
public abstract class CountryContributorModule_ContributesForgotSecretFragmentInjector {
  /**
   * The private constructor means the holder is never instantiated; only its nested types are
   * used.
   */
  private CountryContributorModule_ContributesForgotSecretFragmentInjector() {
  }

  @Subcomponent
  public interface ForgotSecretLegacyFragmentSubcomponent extends AndroidInjector<ForgotSecretLegacyFragment> {
    /**
     * Dagger implements this factory, which creates a subcomponent for each fragment instance
     * handed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotSecretLegacyFragment> {
    }
  }
}
