/*
 * Implements Dagger's MembersInjector for AddonTile. It stores seven Providers. injectMembers
 * writes the three AbstractTile fields through AbstractTile_MembersInjector, followed by
 * AddonTile's four fields through the static setters below. The ErrorCommand Provider is passed on
 * unresolved, and every other dependency is resolved with get() once per injection.
 */
package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.jaltavo.app.data.usercontext.UserContextManager;
import de.jaltavo.app.ui.feed.FeedConfig;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.util.notification.NotificationHelper;

import javax.inject.Provider;

public final class AddonTile_MembersInjector implements MembersInjector<AddonTile> {
  private final Provider<ErrorCommand> errorCommandProvider;

  private final Provider<FeedTileManager> tileManagerProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<UserContextManager> userContextManagerProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<TrackerDelegate> trackerDelegateProvider;

  /**
   * A second FeedTileManager provider, separate from tileManagerProvider, fills
   * AddonTile.feedTileManager. injectMembers calls get() on each, so whether the two fields hold
   * the same instance depends on how the providers are bound.
   */
  private final Provider<FeedTileManager> feedTileManagerProvider;

  /**
   * Argument order follows the field order, base-class dependencies first. The two
   * Provider<FeedTileManager> parameters are told apart only by their position.
   */
  public AddonTile_MembersInjector(Provider<ErrorCommand> errorCommandProvider,
      Provider<FeedTileManager> tileManagerProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<UserContextManager> userContextManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<TrackerDelegate> trackerDelegateProvider,
      Provider<FeedTileManager> feedTileManagerProvider) {
    this.errorCommandProvider = errorCommandProvider;
    this.tileManagerProvider = tileManagerProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.userContextManagerProvider = userContextManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.trackerDelegateProvider = trackerDelegateProvider;
    this.feedTileManagerProvider = feedTileManagerProvider;
  }

  @Override
  public void injectMembers(AddonTile instance) {
    // Base-class fields are set first, through the shared static setters.
    AbstractTile_MembersInjector.injectErrorCommandProvider(instance, errorCommandProvider);
    AbstractTile_MembersInjector.injectTileManager(instance, tileManagerProvider.get());
    AbstractTile_MembersInjector.injectFeedConfig(instance, feedConfigProvider.get());
    injectUserContextManager(instance, userContextManagerProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectTrackerDelegate(instance, trackerDelegateProvider.get());
    injectFeedTileManager(instance, feedTileManagerProvider.get());
  }

  /**
   * Each static setter writes one public AddonTile field and can be called without an injector
   * instance.
   */
  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AddonTile.userContextManager")
  public static void injectUserContextManager(AddonTile instance, UserContextManager userContextManager) {
    instance.userContextManager = userContextManager;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AddonTile.notificationHelper")
  public static void injectNotificationHelper(AddonTile instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AddonTile.trackerDelegate")
  public static void injectTrackerDelegate(AddonTile instance, TrackerDelegate trackerDelegate) {
    instance.trackerDelegate = trackerDelegate;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AddonTile.feedTileManager")
  public static void injectFeedTileManager(AddonTile instance, FeedTileManager feedTileManager) {
    instance.feedTileManager = feedTileManager;
  }
}
