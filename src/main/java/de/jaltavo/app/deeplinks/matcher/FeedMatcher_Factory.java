/*
 * Builds a new FeedMatcher on each get, passing it the Navigator that the stored provider returns
 * at that moment.
 */
package de.jaltavo.app.deeplinks.matcher;

import dagger.internal.Factory;

import de.jaltavo.core.navigator.Navigator;

import javax.inject.Provider;

public final class FeedMatcher_Factory implements Factory<FeedMatcher> {
  public final Provider<Navigator> navigatorProvider;

  public FeedMatcher_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FeedMatcher get() {
    return new FeedMatcher(navigatorProvider.get());
  }
}
