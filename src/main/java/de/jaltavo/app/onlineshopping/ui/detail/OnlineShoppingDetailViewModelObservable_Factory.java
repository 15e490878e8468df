/*
 * Dagger factory for OnlineShoppingDetailViewModelObservable; no instance is kept, so every
 * injection site gets its own.
 */
package de.jaltavo.app.onlineshopping.ui.detail;

import dagger.internal.Factory;

public final class OnlineShoppingDetailViewModelObservable_Factory implements Factory<OnlineShoppingDetailViewModelObservable> {
  @Override
  public OnlineShoppingDetailViewModelObservable get() {
    // Takes no dependencies; each call returns a new observable.
    return new OnlineShoppingDetailViewModelObservable();
  }

  /**
   * The factory is stateless, so one shared instance suffices; the JVM creates it when this holder
   * is first used.
   */
  public static final class InstanceHolder {
    public static final OnlineShoppingDetailViewModelObservable_Factory INSTANCE = new OnlineShoppingDetailViewModelObservable_Factory();
  }
}
