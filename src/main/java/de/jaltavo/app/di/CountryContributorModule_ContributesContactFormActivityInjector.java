/*
 * Declares a Dagger Android subcomponent whose factory creates the injector that fills the
 * injected members of one ContactFormLegacyActivity instance.
 */
package de.jaltavo.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.contactform.ContactFormLegacyActivity;

/**
 * Holder of the subcomponent that injects ContactFormLegacyActivity.
 */
public abstract class CountryContributorModule_ContributesContactFormActivityInjector {
  /**
   * The private constructor keeps the abstract holder from being instantiated; it only scopes the
   * nested interfaces.
   */
  private CountryContributorModule_ContributesContactFormActivityInjector() {
  }

  @Subcomponent
  public interface ContactFormLegacyActivitySubcomponent extends AndroidInjector<ContactFormLegacyActivity> {
    /**
     * Dagger implements this factory, which builds a subcomponent for each activity instance
     * passed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactFormLegacyActivity> {
    }
  }
}
