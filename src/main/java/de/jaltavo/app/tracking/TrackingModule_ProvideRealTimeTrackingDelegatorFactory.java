/*
 * Dagger factory that builds a RealTimeTrackingDelegator from RestApiCore, Transformers and
 * UserManager, all fetched from their providers on each get() call.
 */
package de.jaltavo.app.tracking;

import dagger.internal.Factory;

import de.jaltavo.app.tracking.realtime.RealTimeTrackingDelegator;
import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

/**
 * The delegator it makes is the type the OmnitureTracker factory takes as its
 * realTimeTrackingDelegator dependency.
 */
public final class TrackingModule_ProvideRealTimeTrackingDelegatorFactory implements Factory<RealTimeTrackingDelegator> {
  public final Provider<RestApiCore> restApiCoreProvider;

  public final Provider<Transformers> transformersProvider;

  public final Provider<UserManager> userManagerProvider;

  public TrackingModule_ProvideRealTimeTrackingDelegatorFactory(
      Provider<RestApiCore> restApiCoreProvider, Provider<Transformers> transformersProvider,
      Provider<UserManager> userManagerProvider) {
    this.restApiCoreProvider = restApiCoreProvider;
    this.transformersProvider = transformersProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RealTimeTrackingDelegator get() {
    RestApiCore restApiCore = restApiCoreProvider.get();
    Transformers transformers = transformersProvider.get();
    UserManager userManager = userManagerProvider.get();
    // No TrackingModule is involved, so nothing is null-checked before construction; constructor
    // argument order must stay restApiCore, transformers, userManager.
    return new RealTimeTrackingDelegator(restApiCore, transformers, userManager);
  }
}
