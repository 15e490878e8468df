/*
 * A Dagger members injector for ShopSliderView whose injectMembers leaves every field untouched.
 */
package de.jaltavo.app.onlineshopping.ui.widget.shopslider;

import dagger.MembersInjector;

public final class ShopSliderView_MembersInjector implements MembersInjector<ShopSliderView> {
  @Override
  public void injectMembers(final ShopSliderView instance) {
  }
}
