/*
 * Dagger factory with no dependencies that returns a new ShoppingListMatcher on each get() call.
 * InstanceHolder keeps one shared factory instance.
 */
package de.jaltavo.app.shoppinglist.deeplink;

import dagger.internal.Factory;

public final class ShoppingListMatcher_Factory implements Factory {
  @Override
  public Object get() {
    return new ShoppingListMatcher();
  }

  public static final class InstanceHolder {
    public static final ShoppingListMatcher_Factory instance = new ShoppingListMatcher_Factory();
  }
}
