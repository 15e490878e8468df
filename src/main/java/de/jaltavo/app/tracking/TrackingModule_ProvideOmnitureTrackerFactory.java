/*
 * Dagger factory that assembles an OmnitureTracker from seven provided dependencies plus a
 * TrackingModule that is only null-checked. Among them are the tile visibility helper, the
 * real-time tracking delegator and the RuntimeConfig<OmnitureEnvironment>, types that sibling
 * factories in this package build, so if bound to those factories, creating a tracker runs their
 * work too, including the blocking loyalty program load. Each get() queries every provider again.
 */
package de.jaltavo.app.tracking;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.app.tracking.omniture.OmnitureTracker;
import de.jaltavo.app.tracking.realtime.RealTimeTrackingDelegator;
import de.jaltavo.app.tracking.tile.TileVisibilityTrackingHelper;
import de.jaltavo.core.common.internal.data.network.api.BuildVersion;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.tracking.omniture.OmnitureEnvironment;
import de.jaltavo.core.user.UserManager;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackingModule_ProvideOmnitureTrackerFactory implements Factory<OmnitureTracker> {
  public final TrackingModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<BuildVersion> buildVersionProvider;

  /**
   * Not handed over whole; only its tracker environment is read in get().
   */
  public final Provider<Environment> environmentProvider;

  public final Provider<UserManager> userManagerProvider;

  public final Provider<TileVisibilityTrackingHelper> tileVisibilityTrackingHelperProvider;

  public final Provider<RealTimeTrackingDelegator> realTimeTrackingDelegatorProvider;

  /**
   * Passed to the tracker as a RuntimeConfig wrapper rather than as an unwrapped
   * OmnitureEnvironment.
   */
  public final Provider<RuntimeConfig<OmnitureEnvironment>> runtimeConfigProvider;

  public TrackingModule_ProvideOmnitureTrackerFactory(TrackingModule module,
      Provider<Application> applicationProvider, Provider<BuildVersion> buildVersionProvider,
      Provider<Environment> environmentProvider, Provider<UserManager> userManagerProvider,
      Provider<TileVisibilityTrackingHelper> tileVisibilityTrackingHelperProvider,
      Provider<RealTimeTrackingDelegator> realTimeTrackingDelegatorProvider,
      Provider<RuntimeConfig<OmnitureEnvironment>> runtimeConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.environmentProvider = environmentProvider;
    this.userManagerProvider = userManagerProvider;
    this.tileVisibilityTrackingHelperProvider = tileVisibilityTrackingHelperProvider;
    this.realTimeTrackingDelegatorProvider = realTimeTrackingDelegatorProvider;
    this.runtimeConfigProvider = runtimeConfigProvider;
  }

  @Override
  public OmnitureTracker get() {
    TrackingModule module = this.module;
    Application application = applicationProvider.get();
    BuildVersion buildVersion = buildVersionProvider.get();
    Environment environment = environmentProvider.get();
    UserManager userManager = userManagerProvider.get();
    TileVisibilityTrackingHelper tileVisibilityTrackingHelper = tileVisibilityTrackingHelperProvider.get();
    RealTimeTrackingDelegator realTimeTrackingDelegator = realTimeTrackingDelegatorProvider.get();
    RuntimeConfig<OmnitureEnvironment> omnitureEnvironmentRuntimeConfig = runtimeConfigProvider.get();
    // The null check runs only after every provider has produced its object, so a null module is
    // reported after those objects were built.
    Objects.requireNonNull(module);
    // Argument order must match the OmnitureTracker constructor; Environment contributes only its
    // tracker environment, as in the AdjustTracker factory.
    return new OmnitureTracker(application, buildVersion, environment.getTrackerEnvironment(), userManager,
        tileVisibilityTrackingHelper, realTimeTrackingDelegator, omnitureEnvironmentRuntimeConfig);
  }
}
