/*
 * Joins providers of Application and UserManager and, on get(), asks CoreModule for a
 * FirebaseAnalyticsTracker built from both. The constructor and create() keep the providers
 * unresolved. The static method is the single path that null-checks the result, and get() goes
 * through it too.
 */
package de.jaltavo.core.di;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker;
import de.jaltavo.core.user.UserManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the Firebase tracker for the Application and UserManager.
 */
public final class CoreModule_ProvideFirebaseAnalyticsTrackerFactory implements Factory<FirebaseAnalyticsTracker> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public CoreModule_ProvideFirebaseAnalyticsTrackerFactory(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    // The Application is resolved before the UserManager, because Java evaluates arguments left to
    // right. If the UserManager provider throws, the Application has already been fetched, but no
    // tracker is built.
    return provideFirebaseAnalyticsTracker(applicationProvider.get(), userManagerProvider.get());
  }

  public static CoreModule_ProvideFirebaseAnalyticsTrackerFactory create(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    // Same two providers in the same order as the constructor. Since the two types differ, a swap
    // would not compile.
    return new CoreModule_ProvideFirebaseAnalyticsTrackerFactory(applicationProvider, userManagerProvider);
  }

  public static FirebaseAnalyticsTracker provideFirebaseAnalyticsTracker(Application application, UserManager userManager) {
    // Usable with already-resolved instances. A null tracker throws NullPointerException with this
    // message.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideFirebaseAnalyticsTracker(application, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
