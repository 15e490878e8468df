/*
 * Dagger factory that builds TrackOrderConfirmationPageInteractor from a TrackerDelegate provider.
 * The provider is stored by the constructor and resolved on each get() call, so every call returns
 * a newly constructed interactor.
 */
package de.jaltavo.app.inappbrowser.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.tracking.TrackerDelegate;

import javax.inject.Provider;

public final class TrackOrderConfirmationPageInteractor_Factory implements Factory<TrackOrderConfirmationPageInteractor> {
  public final Provider<TrackerDelegate> trackerDelegateProvider;

  public TrackOrderConfirmationPageInteractor_Factory(
      Provider<TrackerDelegate> trackerDelegateProvider) {
    this.trackerDelegateProvider = trackerDelegateProvider;
  }

  @Override
  public TrackOrderConfirmationPageInteractor get() {
    return new TrackOrderConfirmationPageInteractor(trackerDelegateProvider.get());
  }
}
