/*
 * Dagger members injector type declared for ShoppingListAdapter, tied to it by its type argument.
 */
package de.jaltavo.app.shoppinglist.ui;

import dagger.MembersInjector;

public final class ShoppingListAdapter_MembersInjector implements MembersInjector<ShoppingListAdapter> {
  @Override
  public void injectMembers(ShoppingListAdapter instance) {
    throw new UnsupportedOperationException();
  }
}
