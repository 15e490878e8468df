/*
 * Dagger factory class registered for the shopping-list deeplink helper binding.
 */
package de.jaltavo.app.shoppinglist.deeplink;

import dagger.internal.Factory;

public final class ShoppingListDeeplinkHelper_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
