/*
 * Dagger factory that builds a TileVisibilityTrackingHelper from the application, DeviceConfig,
 * UserContextManager, a PercentileDataCoordinator and a PartnerContextCoordinator. The helper it
 * makes is the type the OmnitureTracker factory takes, so building that tracker can run this
 * factory too. Every get() call asks each of the five providers again.
 */
package de.jaltavo.app.tracking;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.app.data.usercontext.UserContextManager;
import de.jaltavo.app.tracking.tile.PercentileDataCoordinator;
import de.jaltavo.app.tracking.tile.TileVisibilityTrackingHelper;
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator;
import de.jaltavo.core.config.DeviceConfig;

import javax.inject.Provider;

public final class TrackingModule_ProvideTileVisibilityTrackingHelperFactory implements Factory<TileVisibilityTrackingHelper> {
  public final Provider<Application> applicationProvider;

  public final Provider<DeviceConfig> deviceConfigProvider;

  public final Provider<UserContextManager> userContextManagerProvider;

  /**
   * Same coordinator type the GetPercentileInteractor factory takes; whether helper and interactor
   * share one coordinator depends on this provider's binding, since
   * TrackingModule_ProvidePercentileDataCoordinatorFactory itself creates a new one per call.
   */
  public final Provider<PercentileDataCoordinator> percentileDataCoordinatorProvider;

  public final Provider<PartnerContextCoordinator> partnerContextCoordinatorProvider;

  public TrackingModule_ProvideTileVisibilityTrackingHelperFactory(
      Provider<Application> applicationProvider, Provider<DeviceConfig> deviceConfigProvider,
      Provider<UserContextManager> userContextManagerProvider,
      Provider<PercentileDataCoordinator> percentileDataCoordinatorProvider,
      Provider<PartnerContextCoordinator> partnerContextCoordinatorProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceConfigProvider = deviceConfigProvider;
    this.userContextManagerProvider = userContextManagerProvider;
    this.percentileDataCoordinatorProvider = percentileDataCoordinatorProvider;
    this.partnerContextCoordinatorProvider = partnerContextCoordinatorProvider;
  }

  @Override
  public TileVisibilityTrackingHelper get() {
    Application application = applicationProvider.get();
    DeviceConfig deviceConfig = deviceConfigProvider.get();
    UserContextManager userContextManager = userContextManagerProvider.get();
    PercentileDataCoordinator percentileDataCoordinator = percentileDataCoordinatorProvider.get();
    PartnerContextCoordinator partnerContextCoordinator = partnerContextCoordinatorProvider.get();
    // Argument order must follow the helper's constructor: application, device config, user
    // context, percentile coordinator, partner context.
    return new TileVisibilityTrackingHelper(application, deviceConfig, userContextManager,
        percentileDataCoordinator, partnerContextCoordinator);
  }
}
