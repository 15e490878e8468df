/*
 * Dagger factory with no dependencies that builds a new StoreLocatorDetailViewModelObservable on
 * every get() call.
 */
package de.jaltavo.app.storelocator.ui;

import dagger.internal.Factory;

public final class StoreLocatorDetailViewModelObservable_Factory implements Factory<StoreLocatorDetailViewModelObservable> {
  @Override
  public StoreLocatorDetailViewModelObservable get() {
    return new StoreLocatorDetailViewModelObservable();
  }

  /**
   * One shared factory instance; its get() still creates a fresh object each time.
   */
  public static final class InstanceHolder {
    public static final StoreLocatorDetailViewModelObservable_Factory INSTANCE = new StoreLocatorDetailViewModelObservable_Factory();
  }
}
