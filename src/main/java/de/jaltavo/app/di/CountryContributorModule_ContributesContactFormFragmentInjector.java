/*
 * Declares a Dagger Android subcomponent whose factory builds the member injector for one
 * ContactFormLegacyFragment instance at a time.
 */
package de.jaltavo.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.contactform.ContactFormLegacyFragment;

/**
 * Holder of the subcomponent that injects ContactFormLegacyFragment.
 */
public abstract class CountryContributorModule_ContributesContactFormFragmentInjector {
  /**
   * The holder cannot be instantiated; it only groups the nested subcomponent and its factory.
   */
  private CountryContributorModule_ContributesContactFormFragmentInjector() {
  }

  @Subcomponent
  public interface ContactFormLegacyFragmentSubcomponent extends AndroidInjector<ContactFormLegacyFragment> {
    /**
     * Dagger implements this factory and creates one subcomponent for each fragment it receives.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactFormLegacyFragment> {
    }
  }
}
