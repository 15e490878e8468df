/*
 * Returns a new NewsletterPermissionViewModelObservable from each get() call, with no dependencies
 * to resolve.
 */
package de.jaltavo.app.entitlement.ui.newsletter;

import dagger.internal.Factory;

public final class NewsletterPermissionViewModelObservable_Factory implements Factory<NewsletterPermissionViewModelObservable> {
  @Override
  public NewsletterPermissionViewModelObservable get() {
    return new NewsletterPermissionViewModelObservable();
  }

  /**
   * Holder idiom: the stateless factory is created lazily on first access to INSTANCE and shared
   * afterwards.
   */
  public static final class InstanceHolder {
    public static final NewsletterPermissionViewModelObservable_Factory INSTANCE = new NewsletterPermissionViewModelObservable_Factory();
  }
}
