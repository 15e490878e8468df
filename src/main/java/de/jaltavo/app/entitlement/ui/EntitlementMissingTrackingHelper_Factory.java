/*
 * Builds an EntitlementMissingTrackingHelper on demand, resolving its single tracker delegate from
 * the provider at every get() call, so no helper instance is cached by the factory.
 */
package de.jaltavo.app.entitlement.ui;

import dagger.internal.Factory;

import de.jaltavo.core.tracking.TrackerDelegate;

import javax.inject.Provider;

public final class EntitlementMissingTrackingHelper_Factory implements Factory<EntitlementMissingTrackingHelper> {
  public final Provider<TrackerDelegate> trackerDelegateProvider;

  public EntitlementMissingTrackingHelper_Factory(
      Provider<TrackerDelegate> trackerDelegateProvider) {
    this.trackerDelegateProvider = trackerDelegateProvider;
  }

  @Override
  public EntitlementMissingTrackingHelper get() {
    return new EntitlementMissingTrackingHelper(trackerDelegateProvider.get());
  }
}
