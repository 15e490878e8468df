/*
 * Dagger factory that returns a new FeedTileManager on each get(); one shared factory instance is
 * reachable through InstanceHolder.INSTANCE.
 */
package de.jaltavo.app.data.feed;

import dagger.internal.Factory;

import de.jaltavo.app.ui.feed.FeedTileManager;

public final class FeedModule_ProvideFeedTileManagerFactory implements Factory<FeedTileManager> {
  @Override
  public FeedTileManager get() {
    return new FeedTileManager();
  }

  public static final class InstanceHolder {
    public static final FeedModule_ProvideFeedTileManagerFactory INSTANCE = new FeedModule_ProvideFeedTileManagerFactory();
  }
}
