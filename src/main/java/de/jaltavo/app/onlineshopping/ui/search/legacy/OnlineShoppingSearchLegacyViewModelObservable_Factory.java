/*
 * Dagger factory for OnlineShoppingSearchLegacyViewModelObservable; each request yields a separate
 * observable, so no screen state is shared between view models.
 */
package de.jaltavo.app.onlineshopping.ui.search.legacy;

import dagger.internal.Factory;

public final class OnlineShoppingSearchLegacyViewModelObservable_Factory implements Factory<OnlineShoppingSearchLegacyViewModelObservable> {
  @Override
  public OnlineShoppingSearchLegacyViewModelObservable get() {
    // Takes no dependencies; each call returns a new observable.
    return new OnlineShoppingSearchLegacyViewModelObservable();
  }

  /**
   * The factory is stateless, so one instance is shared; the JVM builds it on first use of this
   * holder.
   */
  public static final class InstanceHolder {
    public static final OnlineShoppingSearchLegacyViewModelObservable_Factory INSTANCE = new OnlineShoppingSearchLegacyViewModelObservable_Factory();
  }
}
