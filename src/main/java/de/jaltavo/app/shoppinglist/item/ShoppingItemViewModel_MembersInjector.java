/*
 * Dagger members injector type declared for ShoppingItemViewModel, tied to it by its type
 * argument.
 */
package de.jaltavo.app.shoppinglist.item;

import dagger.MembersInjector;

public final class ShoppingItemViewModel_MembersInjector implements MembersInjector<ShoppingItemViewModel> {
  @Override
  public void injectMembers(ShoppingItemViewModel instance) {
    throw new UnsupportedOperationException();
  }
}
