/*
 * Dagger factory that builds a fresh FeedConfig on each get() call, fixed to the marketing
 * permission type and the flags false, true, true.
 */
package de.jaltavo.app.data.feed;

import dagger.internal.Factory;

import de.jaltavo.app.ui.feed.FeedConfig;
import de.jaltavo.app.ui.feed.permission.PbPermissionType;

public final class FeedModule_ProvideFeedConfigFactory implements Factory<FeedConfig> {
  @Override
  public FeedConfig get() {
    return new FeedConfig(PbPermissionType.MARKETING_PERMISSION, false, true, true);
  }

  public static final class InstanceHolder {
    public static final FeedModule_ProvideFeedConfigFactory INSTANCE = new FeedModule_ProvideFeedConfigFactory();
  }
}
