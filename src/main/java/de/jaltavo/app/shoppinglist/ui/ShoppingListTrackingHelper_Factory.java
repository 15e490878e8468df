/*
 * Dagger factory for ShoppingListTrackingHelper that holds three providers. On every get() call it
 * asks each provider for an instance and passes the tracker, resource helper and repository to the
 * constructor in that order. Nothing is cached here, so each call yields a new helper and any
 * sharing is left to the providers.
 */
package de.jaltavo.app.shoppinglist.ui;

import dagger.internal.Factory;

import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.tracking.TrackerDelegate;

import javax.inject.Provider;

public final class ShoppingListTrackingHelper_Factory implements Factory {
  public final Provider<TrackerDelegate> trackerProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ShoppingItemRepository> repositoryProvider;

  public ShoppingListTrackingHelper_Factory(Provider<TrackerDelegate> trackerProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ShoppingItemRepository> repositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new ShoppingListTrackingHelper(trackerProvider.get(), resourceHelperProvider.get(), repositoryProvider.get());
  }
}
