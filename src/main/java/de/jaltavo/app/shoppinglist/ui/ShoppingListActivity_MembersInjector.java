/*
 * Dagger members injector type declared for ShoppingListActivity, tied to it by its type argument.
 */
package de.jaltavo.app.shoppinglist.ui;

import dagger.MembersInjector;

public final class ShoppingListActivity_MembersInjector implements MembersInjector<ShoppingListActivity> {
  @Override
  public void injectMembers(ShoppingListActivity instance) {
    throw new UnsupportedOperationException();
  }
}
