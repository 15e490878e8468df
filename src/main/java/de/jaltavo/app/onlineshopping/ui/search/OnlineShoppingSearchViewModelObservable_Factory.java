/*
 * Dagger factory for OnlineShoppingSearchViewModelObservable, creating a separate instance each
 * time it is asked.
 */
package de.jaltavo.app.onlineshopping.ui.search;

import dagger.internal.Factory;

public final class OnlineShoppingSearchViewModelObservable_Factory implements Factory<OnlineShoppingSearchViewModelObservable> {
  @Override
  public OnlineShoppingSearchViewModelObservable get() {
    // Takes no dependencies; each call returns a new observable.
    return new OnlineShoppingSearchViewModelObservable();
  }

  /**
   * The one stateless factory, created by the JVM when this holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final OnlineShoppingSearchViewModelObservable_Factory INSTANCE = new OnlineShoppingSearchViewModelObservable_Factory();
  }
}
