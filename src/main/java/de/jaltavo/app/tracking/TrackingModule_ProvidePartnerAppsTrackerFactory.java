/*
 * Dagger factory that builds a PartnerAppsTracker from the application, UserManager, LogoutSubject
 * and RemoteConfigManager, each taken fresh from its provider on every get() call.
 */
package de.jaltavo.app.tracking;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.app.tracking.partner.PartnerAppsTracker;
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager;
import de.jaltavo.core.logout.LogoutSubject;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class TrackingModule_ProvidePartnerAppsTrackerFactory implements Factory<PartnerAppsTracker> {
  public final Provider<Application> applicationProvider;

  public final Provider<UserManager> userManagerProvider;

  /**
   * The LogoutSubject given to the tracker; it is the only logout-related dependency among the
   * tracking factories in this package.
   */
  public final Provider<LogoutSubject> logoutSubjectProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public TrackingModule_ProvidePartnerAppsTrackerFactory(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider,
      Provider<LogoutSubject> logoutSubjectProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.logoutSubjectProvider = logoutSubjectProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public PartnerAppsTracker get() {
    Application application = applicationProvider.get();
    UserManager userManager = userManagerProvider.get();
    LogoutSubject logoutSubject = logoutSubjectProvider.get();
    RemoteConfigManager remoteConfigManager = remoteConfigManagerProvider.get();
    // Unlike the OmnitureTracker and AdjustTracker factories, this one needs no TrackingModule and
    // passes no tracker environment, so the tracker is built without any Environment.
    return new PartnerAppsTracker(application, userManager, logoutSubject, remoteConfigManager);
  }
}
