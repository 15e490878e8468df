/*
 * Leaves any FeedLegacyFragment unchanged, since injectMembers has an empty body.
 */
package de.jaltavo.app.ui.feed;

import dagger.MembersInjector;

public final class FeedLegacyFragment_MembersInjector implements MembersInjector<FeedLegacyFragment> {
  @Override
  public void injectMembers(FeedLegacyFragment instance) {
  }
}
