/*
 * Implements Dagger's MembersInjector for AbstractTile and fills its three injected fields. The
 * tile subclass injectors in this package call its static setters first, so the base fields are
 * written the same way for every tile type. The ErrorCommand Provider is stored as it is, while
 * the other two dependencies are resolved once with get().
 */
package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.jaltavo.app.ui.feed.FeedConfig;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.core.reactive.commands.ErrorCommand;

import javax.inject.Provider;

public final class AbstractTile_MembersInjector implements MembersInjector<AbstractTile> {
  private final Provider<ErrorCommand> errorCommandProvider;

  private final Provider<FeedTileManager> tileManagerProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  public AbstractTile_MembersInjector(Provider<ErrorCommand> errorCommandProvider,
      Provider<FeedTileManager> tileManagerProvider,
      Provider<FeedConfig> feedConfigProvider) {
    this.errorCommandProvider = errorCommandProvider;
    this.tileManagerProvider = tileManagerProvider;
    this.feedConfigProvider = feedConfigProvider;
  }

  @Override
  public void injectMembers(AbstractTile instance) {
    // Stores the Provider itself, so each createErrorCommand call on the tile asks it for an
    // ErrorCommand.
    injectErrorCommandProvider(instance, errorCommandProvider);
    // FeedTileManager and FeedConfig are resolved once here; the tile keeps those instances.
    injectTileManager(instance, tileManagerProvider.get());
    injectFeedConfig(instance, feedConfigProvider.get());
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AbstractTile.errorCommandProvider")
  public static void injectErrorCommandProvider(AbstractTile instance, Provider<ErrorCommand> errorCommandProvider) {
    instance.errorCommandProvider = errorCommandProvider;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AbstractTile.tileManager")
  public static void injectTileManager(AbstractTile instance, FeedTileManager tileManager) {
    instance.tileManager = tileManager;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AbstractTile.feedConfig")
  public static void injectFeedConfig(AbstractTile instance, FeedConfig feedConfig) {
    instance.feedConfig = feedConfig;
  }
}
