/*
 * Dagger members injector type declared for ShoppingListDeeplinkActivity, tied to it by its
 * generic type argument.
 */
package de.jaltavo.app.shoppinglist.ui;

import dagger.MembersInjector;

public final class ShoppingListDeeplinkActivity_MembersInjector implements MembersInjector<ShoppingListDeeplinkActivity> {
  @Override
  public void injectMembers(ShoppingListDeeplinkActivity instance) {
    throw new UnsupportedOperationException();
  }
}
