/*
 * Injects nothing into NewsletterPermissionFragment; injectMembers is empty and the constructor
 * takes no providers.
 */
package de.jaltavo.app.entitlement.ui.newsletter;

import dagger.MembersInjector;

public final class NewsletterPermissionFragment_MembersInjector implements MembersInjector<NewsletterPermissionFragment> {
  public NewsletterPermissionFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(NewsletterPermissionFragment instance) {
  }
}
