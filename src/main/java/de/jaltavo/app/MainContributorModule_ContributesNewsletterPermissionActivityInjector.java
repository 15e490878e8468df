/*
 * Declares the subcomponent that injects NewsletterPermissionActivity; passing the activity to its
 * nested factory returns the AndroidInjector for that instance's members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionActivity;

/**
 * Holder of the subcomponent that injects NewsletterPermissionActivity.
 */
public abstract class MainContributorModule_ContributesNewsletterPermissionActivityInjector {
  /**
   * Private constructor: the abstract class only namespaces the interfaces.
   */
  private MainContributorModule_ContributesNewsletterPermissionActivityInjector() {
  }

  @Subcomponent
  public interface NewsletterPermissionActivitySubcomponent extends AndroidInjector<NewsletterPermissionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsletterPermissionActivity> {
    }
  }
}
