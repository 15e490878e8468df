package de.jaltavo.app.shoppinglist.ui;

import dagger.internal.Factory;

/**
 * Builds a new ShoppingListViewModelObservable on every get(), with no dependencies to resolve.
 */
public final class ShoppingListViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new ShoppingListViewModelObservable();
  }

  /**
   * One shared factory instance, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final ShoppingListViewModelObservable_Factory instance = new ShoppingListViewModelObservable_Factory();
  }
}
