/*
 * Dagger factory that builds a GetPercentileInteractor from a PercentileDataCoordinator, the
 * FeedManager and the UserManager, fetching each from its provider on every get() call.
 */
package de.jaltavo.app.tracking;

import dagger.internal.Factory;

import de.jaltavo.app.data.feed.FeedManager;
import de.jaltavo.app.interactor.GetPercentileInteractor;
import de.jaltavo.app.tracking.tile.PercentileDataCoordinator;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class TrackingModule_ProvideGetPercentileInteractorFactory implements Factory<GetPercentileInteractor> {
  /**
   * Supplies the same coordinator type that
   * TrackingModule_ProvideTileVisibilityTrackingHelperFactory passes to the tile helper; whether
   * both receive one object depends on how this provider is bound.
   */
  public final Provider<PercentileDataCoordinator> coordinatorProvider;

  public final Provider<FeedManager> feedManagerProvider;

  public final Provider<UserManager> userManagerProvider;

  public TrackingModule_ProvideGetPercentileInteractorFactory(
      Provider<PercentileDataCoordinator> coordinatorProvider,
      Provider<FeedManager> feedManagerProvider, Provider<UserManager> userManagerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.feedManagerProvider = feedManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetPercentileInteractor get() {
    PercentileDataCoordinator coordinator = coordinatorProvider.get();
    FeedManager feedManager = feedManagerProvider.get();
    UserManager userManager = userManagerProvider.get();
    // Unlike the tracker factories here, this one takes no TrackingModule, so there is no module
    // null check.
    return new GetPercentileInteractor(coordinator, feedManager, userManager);
  }
}
