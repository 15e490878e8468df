/*
 * Implements Dagger's MembersInjector for AbstractPermissionTile. The constructor stores one
 * Provider per injected field. injectMembers writes the AbstractTile fields first, through
 * AbstractTile_MembersInjector's static setters, and then the six fields that
 * AbstractPermissionTile declares. Every dependency except the ErrorCommand one is resolved with
 * get() once, at injection time. The ErrorCommand Provider itself is stored on the tile, so each
 * createErrorCommand call asks it again. Each static injectX method writes one public field and
 * can be called on its own, without an injector instance.
 */
package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.jaltavo.app.data.usercontext.UserContextManager;
import de.jaltavo.app.ui.feed.FeedConfig;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import javax.inject.Provider;

public final class AbstractPermissionTile_MembersInjector implements MembersInjector<AbstractPermissionTile> {
  /**
   * Kept as a Provider and handed over unresolved, unlike the rest, because
   * AbstractTile.errorCommandProvider is itself a Provider field.
   */
  private final Provider<ErrorCommand> errorCommandProvider;

  private final Provider<FeedTileManager> tileManagerProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RestApiCore> restApiCoreProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<UserContextManager> userContextManagerProvider;

  private final Provider<Transformers> transformersProvider;

  /**
   * Arguments come base-class dependencies first, then the tile's own, which is the same order in
   * which injectMembers writes them.
   */
  public AbstractPermissionTile_MembersInjector(Provider<ErrorCommand> errorCommandProvider,
      Provider<FeedTileManager> tileManagerProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RestApiCore> restApiCoreProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<UserContextManager> userContextManagerProvider,
      Provider<Transformers> transformersProvider) {
    this.errorCommandProvider = errorCommandProvider;
    this.tileManagerProvider = tileManagerProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.restApiCoreProvider = restApiCoreProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.userContextManagerProvider = userContextManagerProvider;
    this.transformersProvider = transformersProvider;
  }

  @Override
  public void injectMembers(AbstractPermissionTile instance) {
    // Passes the Provider, not errorCommandProvider.get(), so no ErrorCommand is obtained during
    // injection.
    AbstractTile_MembersInjector.injectErrorCommandProvider(instance, errorCommandProvider);
    AbstractTile_MembersInjector.injectTileManager(instance, tileManagerProvider.get());
    AbstractTile_MembersInjector.injectFeedConfig(instance, feedConfigProvider.get());
    // The six AbstractPermissionTile fields follow, each resolved with one get() call; the tile
    // keeps whatever instance was returned at this moment.
    injectSnackbarManager(instance, snackbarManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRestApiCore(instance, restApiCoreProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    injectUserContextManager(instance, userContextManagerProvider.get());
    injectTransformers(instance, transformersProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter writes, here
   * AbstractPermissionTile.snackbarManager; the five setters below follow the same pattern.
   */
  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile.snackbarManager")
  public static void injectSnackbarManager(AbstractPermissionTile instance, SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile.userManager")
  public static void injectUserManager(AbstractPermissionTile instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile.restApiCore")
  public static void injectRestApiCore(AbstractPermissionTile instance, RestApiCore restApiCore) {
    instance.restApiCore = restApiCore;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile.sharedPrefManager")
  public static void injectSharedPrefManager(AbstractPermissionTile instance, SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile.userContextManager")
  public static void injectUserContextManager(AbstractPermissionTile instance, UserContextManager userContextManager) {
    instance.userContextManager = userContextManager;
  }

  @InjectedFieldSignature("de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile.transformers")
  public static void injectTransformers(AbstractPermissionTile instance, Transformers transformers) {
    instance.transformers = transformers;
  }
}
