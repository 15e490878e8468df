package de.jaltavo.app.shoppinglist.ui;

import dagger.MembersInjector;

public final class ShoppingListViewModel_MembersInjector implements MembersInjector<ShoppingListViewModel> {
  @Override
  public void injectMembers(ShoppingListViewModel instance) {
    throw new UnsupportedOperationException();
  }
}
