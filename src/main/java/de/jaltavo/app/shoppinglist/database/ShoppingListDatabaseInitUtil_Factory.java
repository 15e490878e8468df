/*
 * A Dagger factory that builds a ShoppingListDatabaseInitUtil from a ResourceHelper and a
 * ShoppingListDatabase, each taken from its own Provider.
 */
package de.jaltavo.app.shoppinglist.database;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.ResourceHelper;

import javax.inject.Provider;

public final class ShoppingListDatabaseInitUtil_Factory
  implements Factory
{
  public final Provider<ResourceHelper> resourceHelperProvider;
  public final Provider<ShoppingListDatabase> shoppingListDatabaseProvider;
  
  public ShoppingListDatabaseInitUtil_Factory(Provider<ResourceHelper> paramProvider, Provider<ShoppingListDatabase> paramProvider1)
  {
    resourceHelperProvider = paramProvider;
    shoppingListDatabaseProvider = paramProvider1;
  }
  
  @Override
  public Object get()
  {
    // Both providers are resolved on every get, so each call returns a new util; whether the
    // database is shared depends on that provider.
    return new ShoppingListDatabaseInitUtil(resourceHelperProvider.get(), shoppingListDatabaseProvider.get());
  }
}
