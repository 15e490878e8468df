package de.jaltavo.app.onlineshopping.ui.category;

import dagger.MembersInjector;

/**
 * Declares no fields of its own.
 */
public final class OnlineShoppingCategoryViewModel_MembersInjector implements MembersInjector<OnlineShoppingCategoryViewModel> {
  /**
   * The component's inject methods set the fields, so this leaves the instance as passed in.
   */
  @Override
  public void injectMembers(OnlineShoppingCategoryViewModel instance) {
  }
}
