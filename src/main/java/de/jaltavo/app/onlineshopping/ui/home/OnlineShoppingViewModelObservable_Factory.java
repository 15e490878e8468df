/*
 * Dagger factory for OnlineShoppingViewModelObservable; every injection gets a separate
 * observable.
 */
package de.jaltavo.app.onlineshopping.ui.home;

import dagger.internal.Factory;

public final class OnlineShoppingViewModelObservable_Factory implements Factory<OnlineShoppingViewModelObservable> {
  @Override
  public OnlineShoppingViewModelObservable get() {
    // Takes no dependencies; each call returns a new observable.
    return new OnlineShoppingViewModelObservable();
  }

  /**
   * One stateless factory for all users, made when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final OnlineShoppingViewModelObservable_Factory INSTANCE = new OnlineShoppingViewModelObservable_Factory();
  }
}
