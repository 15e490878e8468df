/*
 * Has an empty injectMembers, so FeedContent instances get no fields set.
 */
package de.jaltavo.app.ui.feed.flaps;

import dagger.MembersInjector;

public final class FeedContent_MembersInjector implements MembersInjector<FeedContent> {
  @Override
  public void injectMembers(FeedContent instance) {
  }
}
