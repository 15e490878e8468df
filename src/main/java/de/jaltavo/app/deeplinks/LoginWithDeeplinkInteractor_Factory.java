/*
 * Builds a LoginWithDeeplinkInteractor from five injected providers, which the constructor stores
 * and get reads on each call.
 */
package de.jaltavo.app.deeplinks;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.app.ui.login.repository.LoginLegacyRepository;
import de.jaltavo.core.logout.LogoutSubject;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

public final class LoginWithDeeplinkInteractor_Factory implements Factory<LoginWithDeeplinkInteractor> {
  public final Provider<Application> applicationProvider;

  public final Provider<UserManager> userManagerProvider;

  public final Provider<LoginLegacyRepository> loginLegacyRepositoryProvider;

  public final Provider<LogoutSubject> logoutSubjectProvider;

  public final Provider<Navigator> navigatorProvider;

  public LoginWithDeeplinkInteractor_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LoginLegacyRepository> loginLegacyRepositoryProvider,
      Provider<LogoutSubject> logoutSubjectProvider, Provider<Navigator> navigatorProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.loginLegacyRepositoryProvider = loginLegacyRepositoryProvider;
    this.logoutSubjectProvider = logoutSubjectProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LoginWithDeeplinkInteractor get() {
    // Each call creates a new interactor and calls get on all five providers, in the constructor's
    // parameter order. Whether the dependencies themselves are shared depends on how each provider
    // is scoped. If any provider throws, the build stops before the interactor is created.
    return new LoginWithDeeplinkInteractor(applicationProvider.get(), userManagerProvider.get(), loginLegacyRepositoryProvider.get(), logoutSubjectProvider.get(), navigatorProvider.get());
  }
}
