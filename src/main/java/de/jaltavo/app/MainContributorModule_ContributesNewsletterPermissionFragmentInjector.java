/*
 * Subcomponent for NewsletterPermissionFragment, separate from the one for its activity; the
 * nested factory takes the fragment and builds the injector for its members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionFragment;

/**
 * Holder of the subcomponent that injects NewsletterPermissionFragment.
 */
public abstract class MainContributorModule_ContributesNewsletterPermissionFragmentInjector {
  /**
   * Never instantiated; only the nested types are used.
   */
  private MainContributorModule_ContributesNewsletterPermissionFragmentInjector() {
  }

  @Subcomponent
  public interface NewsletterPermissionFragmentSubcomponent extends AndroidInjector<NewsletterPermissionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsletterPermissionFragment> {
    }
  }
}
