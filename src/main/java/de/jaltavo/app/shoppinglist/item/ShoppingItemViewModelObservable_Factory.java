/*
 * Dagger factory with no dependencies: get() returns a new ShoppingItemViewModelObservable each
 * time, and InstanceHolder holds one shared factory.
 */
package de.jaltavo.app.shoppinglist.item;

import dagger.internal.Factory;

public final class ShoppingItemViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new ShoppingItemViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final ShoppingItemViewModelObservable_Factory instance = new ShoppingItemViewModelObservable_Factory();
  }
}
