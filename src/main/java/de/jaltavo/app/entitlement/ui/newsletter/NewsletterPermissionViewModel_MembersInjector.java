/*
 * Injects nothing into NewsletterPermissionViewModel; injectMembers is empty and the constructor
 * holds no providers.
 */
package de.jaltavo.app.entitlement.ui.newsletter;

import dagger.MembersInjector;

public final class NewsletterPermissionViewModel_MembersInjector implements MembersInjector<NewsletterPermissionViewModel> {
  public NewsletterPermissionViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(NewsletterPermissionViewModel instance) {
  }
}
