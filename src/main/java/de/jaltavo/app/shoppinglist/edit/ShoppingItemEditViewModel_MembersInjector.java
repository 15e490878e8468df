/*
 * Dagger members injector type declared for ShoppingItemEditViewModel, tied to it by its generic
 * argument.
 */
package de.jaltavo.app.shoppinglist.edit;

import dagger.MembersInjector;

public final class ShoppingItemEditViewModel_MembersInjector implements MembersInjector<ShoppingItemEditViewModel> {
  @Override
  public void injectMembers(ShoppingItemEditViewModel instance) {
    throw new UnsupportedOperationException();
  }
}
