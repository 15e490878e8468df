/*
 * Dependency-free Dagger factory returning a new StoreLocatorViewModelObservable from each get()
 * call.
 */
package de.jaltavo.app.storelocator.ui;

import dagger.internal.Factory;

public final class StoreLocatorViewModelObservable_Factory implements Factory<StoreLocatorViewModelObservable> {
  @Override
  public StoreLocatorViewModelObservable get() {
    return new StoreLocatorViewModelObservable();
  }

  /**
   * Shared factory instance, created on first use; sharing it does not share the built objects.
   */
  public static final class InstanceHolder {
    public static final StoreLocatorViewModelObservable_Factory INSTANCE = new StoreLocatorViewModelObservable_Factory();
  }
}
