/*
 * Dagger factory that builds a new ShoppingItemRepository on each get() call. It asks the injected
 * provider for the ShoppingListDatabase at that moment rather than at construction.
 */
package de.jaltavo.app.shoppinglist.item;

import dagger.internal.Factory;

import de.jaltavo.app.shoppinglist.database.ShoppingListDatabase;

import javax.inject.Provider;

public final class ShoppingItemRepository_Factory implements Factory {
  public final Provider<ShoppingListDatabase> databaseProvider;

  public ShoppingItemRepository_Factory(Provider<ShoppingListDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    return new ShoppingItemRepository(databaseProvider.get());
  }
}
