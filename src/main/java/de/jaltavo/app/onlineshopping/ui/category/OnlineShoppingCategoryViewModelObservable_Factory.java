/*
 * Returns a new OnlineShoppingCategoryViewModelObservable on every get call; the factory holds no
 * state, so InstanceHolder keeps one shared instance for all callers.
 */
package de.jaltavo.app.onlineshopping.ui.category;

import dagger.internal.Factory;

public final class OnlineShoppingCategoryViewModelObservable_Factory implements Factory<OnlineShoppingCategoryViewModelObservable> {
  @Override
  public OnlineShoppingCategoryViewModelObservable get() {
    return new OnlineShoppingCategoryViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final OnlineShoppingCategoryViewModelObservable_Factory INSTANCE = new OnlineShoppingCategoryViewModelObservable_Factory();
  }
}
