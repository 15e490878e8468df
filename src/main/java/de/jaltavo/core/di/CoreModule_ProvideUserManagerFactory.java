/*
 * Assembles a UserManager from seven dependencies: the SharedPrefManager, RestApiCore, the
 * Application, the LogoutSubject, a BehaviorSubject of Integer, Transformers and the Environment.
 * Each is held as a provider and resolved only when get() runs; then all are passed in one call to
 * CoreModule.INSTANCE. The constructor, create and provideUserManager list the dependencies in the
 * same fixed order, so adding or moving one means changing all three together. A null result is
 * turned into a NullPointerException.
 */
package de.jaltavo.core.di;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.logout.LogoutSubject;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Objects;

import javax.inject.Provider;

public final class CoreModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<RestApiCore> restApiCoreProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LogoutSubject> logoutSubjectProvider;

  /**
   * The subject is requested by its full generic type BehaviorSubject<Integer>, so Dagger needs a
   * binding for exactly that type.
   */
  private final Provider<BehaviorSubject<Integer>> behaviorSubjectProvider;

  private final Provider<Transformers> transformersProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Parameter order here mirrors create() and provideUserManager; keep the three in step.
   */
  public CoreModule_ProvideUserManagerFactory(Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<RestApiCore> restApiCoreProvider, Provider<Application> applicationProvider,
      Provider<LogoutSubject> logoutSubjectProvider,
      Provider<BehaviorSubject<Integer>> behaviorSubjectProvider,
      Provider<Transformers> transformersProvider, Provider<Environment> environmentProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.restApiCoreProvider = restApiCoreProvider;
    this.applicationProvider = applicationProvider;
    this.logoutSubjectProvider = logoutSubjectProvider;
    this.behaviorSubjectProvider = behaviorSubjectProvider;
    this.transformersProvider = transformersProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public UserManager get() {
    // Arguments are evaluated left to right, so the seven providers are asked in field order, from
    // shared preferences first to environment last. If one of them throws, the later providers are
    // never asked and the module is not called.
    return provideUserManager(sharedPrefManagerProvider.get(), restApiCoreProvider.get(), applicationProvider.get(), logoutSubjectProvider.get(), behaviorSubjectProvider.get(), transformersProvider.get(), environmentProvider.get());
  }

  public static CoreModule_ProvideUserManagerFactory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<RestApiCore> restApiCoreProvider, Provider<Application> applicationProvider,
      Provider<LogoutSubject> logoutSubjectProvider,
      Provider<BehaviorSubject<Integer>> behaviorSubjectProvider,
      Provider<Transformers> transformersProvider, Provider<Environment> environmentProvider) {
    return new CoreModule_ProvideUserManagerFactory(sharedPrefManagerProvider, restApiCoreProvider, applicationProvider, logoutSubjectProvider, behaviorSubjectProvider, transformersProvider, environmentProvider);
  }

  public static UserManager provideUserManager(SharedPrefManager sharedPrefManager,
      RestApiCore restApiCore, Application application, LogoutSubject logoutSubject,
      BehaviorSubject<Integer> behaviorSubject, Transformers transformers,
      Environment environment) {
    // The module receives the resolved values in the order they were requested; a null UserManager
    // throws a NullPointerException with the message.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideUserManager(sharedPrefManager, restApiCore, application, logoutSubject, behaviorSubject, transformers, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
