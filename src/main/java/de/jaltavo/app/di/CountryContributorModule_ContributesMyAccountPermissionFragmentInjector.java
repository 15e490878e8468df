/*
 * Declares a Dagger Android subcomponent whose factory yields the member injector for one
 * MyAccountPermissionLegacyFragment instance at a time.
 */
package de.jaltavo.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.accountoverview.MyAccountPermissionLegacyFragment;

/**
 * Holder of the subcomponent that injects MyAccountPermissionLegacyFragment.
 */
public abstract class CountryContributorModule_ContributesMyAccountPermissionFragmentInjector {
  /**
   * The private constructor prevents instances; the class exists only to hold the nested
   * subcomponent declaration.
   */
  private CountryContributorModule_ContributesMyAccountPermissionFragmentInjector() {
  }

  @Subcomponent
  public interface MyAccountPermissionLegacyFragmentSubcomponent extends AndroidInjector<MyAccountPermissionLegacyFragment> {
    /**
     * Dagger supplies the implementation, which creates one subcomponent for each fragment passed
     * to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountPermissionLegacyFragment> {
    }
  }
}
