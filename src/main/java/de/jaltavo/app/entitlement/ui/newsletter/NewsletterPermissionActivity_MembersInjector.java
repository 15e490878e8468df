/*
 * Injects nothing into NewsletterPermissionActivity; injectMembers has an empty body and no
 * providers are stored.
 */
package de.jaltavo.app.entitlement.ui.newsletter;

import dagger.MembersInjector;

public final class NewsletterPermissionActivity_MembersInjector implements MembersInjector<NewsletterPermissionActivity> {
  public NewsletterPermissionActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(NewsletterPermissionActivity instance) {
  }
}
