package de.jaltavo.app.onlineshopping.ui.category;

import dagger.MembersInjector;

/**
 * Declares no fields of its own.
 */
public final class OnlineShoppingCategoryActivity_MembersInjector implements MembersInjector<OnlineShoppingCategoryActivity> {
  /**
   * The component's inject methods set the fields, so this leaves the instance as passed in.
   */
  @Override
  public void injectMembers(OnlineShoppingCategoryActivity instance) {
  }
}
