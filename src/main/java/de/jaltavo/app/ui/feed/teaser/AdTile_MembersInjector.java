/*
 * Implements Dagger's MembersInjector for AdTile. The constructor stores thirteen Providers: the
 * first three serve the AbstractTile fields and the rest serve AdTile's own fields. injectMembers
 * sets the base fields through AbstractTile_MembersInjector's static setters, then assigns each
 * AdTile field directly from its provider's get(). Unlike the other injectors in this package, it
 * has no static per-field setters, so the AdTile fields can only be filled through injectMembers
 * here.
 */
package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;

import de.jaltavo.app.accountbalance.interactors.ConvertAccountBalanceDetailItemsInteractor;
import de.jaltavo.app.data.teaser.TeaserManager;
import de.jaltavo.app.ui.feed.FeedConfig;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator;
import de.jaltavo.core.api.RestApiErrorHandler;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.interactor.GetAccountBalanceInteractor;
import de.jaltavo.core.network.UrlBuilder;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.url.UrlReplaceManager;
import de.jaltavo.core.util.url.UrlTargetFactory;

import javax.inject.Provider;

public final class AdTile_MembersInjector implements MembersInjector<AdTile> {
  private final Provider<ErrorCommand> errorCommandProvider;

  private final Provider<FeedTileManager> tileManagerProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UrlReplaceManager> urlReplaceManagerProvider;

  private final Provider<UrlTargetFactory> urlTargetFactoryProvider;

  private final Provider<GetAccountBalanceInteractor> accountBalanceInteractorProvider;

  private final Provider<ConvertAccountBalanceDetailItemsInteractor> convertAccountBalanceInteractorProvider;

  private final Provider<RestApiErrorHandler> restApiErrorHandlerProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<PartnerContextCoordinator> partnerContextCoordinatorProvider;

  private final Provider<TeaserManager> teaserManagerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  /**
   * Arguments arrive in the same order as the fields, base-class dependencies first; injectMembers
   * writes them in that order too.
   */
  public AdTile_MembersInjector(Provider<ErrorCommand> errorCommandProvider,
      Provider<FeedTileManager> tileManagerProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UrlReplaceManager> urlReplaceManagerProvider,
      Provider<UrlTargetFactory> urlTargetFactoryProvider,
      Provider<GetAccountBalanceInteractor> accountBalanceInteractorProvider,
      Provider<ConvertAccountBalanceDetailItemsInteractor> convertAccountBalanceInteractorProvider,
      Provider<RestApiErrorHandler> restApiErrorHandlerProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<PartnerContextCoordinator> partnerContextCoordinatorProvider,
      Provider<TeaserManager> teaserManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.errorCommandProvider = errorCommandProvider;
    this.tileManagerProvider = tileManagerProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.userManagerProvider = userManagerProvider;
    this.urlReplaceManagerProvider = urlReplaceManagerProvider;
    this.urlTargetFactoryProvider = urlTargetFactoryProvider;
    this.accountBalanceInteractorProvider = accountBalanceInteractorProvider;
    this.convertAccountBalanceInteractorProvider = convertAccountBalanceInteractorProvider;
    this.restApiErrorHandlerProvider = restApiErrorHandlerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.partnerContextCoordinatorProvider = partnerContextCoordinatorProvider;
    this.teaserManagerProvider = teaserManagerProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public void injectMembers(AdTile instance) {
    // The ErrorCommand Provider is handed over unresolved, and AbstractTile asks it for an
    // instance each time createErrorCommand runs.
    AbstractTile_MembersInjector.injectErrorCommandProvider(instance, errorCommandProvider);
    AbstractTile_MembersInjector.injectTileManager(instance, tileManagerProvider.get());
    AbstractTile_MembersInjector.injectFeedConfig(instance, feedConfigProvider.get());
    // Each remaining dependency is resolved once, at injection; the tile keeps whatever instance
    // get() returned then.
    instance.userManager = userManagerProvider.get();
    instance.urlReplaceManager = urlReplaceManagerProvider.get();
    instance.urlTargetFactory = urlTargetFactoryProvider.get();
    instance.accountBalanceInteractor = accountBalanceInteractorProvider.get();
    instance.convertAccountBalanceInteractor = convertAccountBalanceInteractorProvider.get();
    instance.restApiErrorHandler = restApiErrorHandlerProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
    instance.partnerContextCoordinator = partnerContextCoordinatorProvider.get();
    instance.teaserManager = teaserManagerProvider.get();
    instance.urlBuilder = urlBuilderProvider.get();
  }
}
