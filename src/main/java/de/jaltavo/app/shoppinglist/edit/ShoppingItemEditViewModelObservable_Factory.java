/*
 * Dagger factory with no dependencies: each get() call returns a new
 * ShoppingItemEditViewModelObservable, and InstanceHolder exposes one shared factory so callers
 * need not create their own.
 */
package de.jaltavo.app.shoppinglist.edit;

import dagger.internal.Factory;

public final class ShoppingItemEditViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new ShoppingItemEditViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final ShoppingItemEditViewModelObservable_Factory instance = new ShoppingItemEditViewModelObservable_Factory();
  }
}
