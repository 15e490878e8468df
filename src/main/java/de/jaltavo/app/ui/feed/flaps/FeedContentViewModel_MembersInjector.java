/*
 * Injects nothing: injectMembers leaves each FeedContentViewModel as it is.
 */
package de.jaltavo.app.ui.feed.flaps;

import dagger.MembersInjector;

public final class FeedContentViewModel_MembersInjector implements MembersInjector<FeedContentViewModel> {
  @Override
  public void injectMembers(FeedContentViewModel instance) {
  }
}
