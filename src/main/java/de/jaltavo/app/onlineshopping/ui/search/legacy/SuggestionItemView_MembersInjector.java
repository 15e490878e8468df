/*
 * A Dagger members injector for SuggestionItemView whose injectMembers leaves every field
 * untouched.
 */
package de.jaltavo.app.onlineshopping.ui.search.legacy;

import dagger.MembersInjector;

public final class SuggestionItemView_MembersInjector implements MembersInjector<SuggestionItemView> {
  @Override
  public void injectMembers(final SuggestionItemView instance) {
  }
}
