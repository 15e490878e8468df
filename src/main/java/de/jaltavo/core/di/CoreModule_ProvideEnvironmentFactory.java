/*
 * Turns a provider of EnvironmentProvider into the current Environment by calling CoreModule. The
 * constructor and create() store the provider only. get() resolves it, and the static method
 * null-checks the module's answer.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.environment.EnvironmentProvider;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Resolves the current Environment, blocking on the first get().
 */
public final class CoreModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final Provider<EnvironmentProvider> environmentProviderProvider;

  public CoreModule_ProvideEnvironmentFactory(Provider<EnvironmentProvider> environmentProviderProvider) {
    this.environmentProviderProvider = environmentProviderProvider;
  }

  @Override
  public Environment get() {
    // The EnvironmentProvider is fetched on every call, and the module is asked again each time.
    // The Environment returned can therefore follow whatever that provider reports at the moment
    // of the call.
    return provideEnvironment(environmentProviderProvider.get());
  }

  public static CoreModule_ProvideEnvironmentFactory create(Provider<EnvironmentProvider> environmentProviderProvider) {
    return new CoreModule_ProvideEnvironmentFactory(environmentProviderProvider);
  }

  public static Environment provideEnvironment(EnvironmentProvider environmentProvider) {
    // Static, so code holding an EnvironmentProvider can get the Environment without a Provider. A
    // null Environment throws NullPointerException with this message.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideEnvironment(environmentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
