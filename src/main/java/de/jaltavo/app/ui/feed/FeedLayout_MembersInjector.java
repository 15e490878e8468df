/*
 * Injects nothing here; FeedLayout fills its own fields through injectFeedLayout.
 */
package de.jaltavo.app.ui.feed;

import dagger.MembersInjector;

public final class FeedLayout_MembersInjector implements MembersInjector<FeedLayout> {
  @Override
  public void injectMembers(FeedLayout instance) {}
}
