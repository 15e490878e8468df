/*
 * Dagger factory that assembles an AdjustTracker from the application, the tracker environment
 * taken from Environment, and an OmnitureTracker.
 */
package de.jaltavo.app.tracking;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.app.tracking.omniture.OmnitureTracker;
import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.tracking.adjust.AdjustTracker;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackingModule_ProvideAdjustTrackerFactory implements Factory<AdjustTracker> {
  public final TrackingModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Environment> environmentProvider;

  /**
   * The OmnitureTracker handed to the AdjustTracker; its type is the one
   * TrackingModule_ProvideOmnitureTrackerFactory builds.
   */
  public final Provider<OmnitureTracker> trackerProvider;

  public TrackingModule_ProvideAdjustTrackerFactory(TrackingModule module,
      Provider<Application> applicationProvider, Provider<Environment> environmentProvider,
      Provider<OmnitureTracker> trackerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdjustTracker get() {
    TrackingModule module = this.module;
    Application application = applicationProvider.get();
    Environment environment = environmentProvider.get();
    OmnitureTracker tracker = trackerProvider.get();
    // The module is only null-checked, not called; the check runs after all three providers have
    // been queried, so a null module fails only once their objects exist.
    Objects.requireNonNull(module);
    // Only the tracker environment part of Environment reaches the AdjustTracker.
    return new AdjustTracker(application, environment.getTrackerEnvironment(), tracker);
  }
}
