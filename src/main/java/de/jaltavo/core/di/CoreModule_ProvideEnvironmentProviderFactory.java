/*
 * Builds an EnvironmentProvider on top of a StorageManager by calling CoreModule. Construction
 * waits until get(), which resolves the storage provider first. The static method rejects a null
 * result.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.environment.EnvironmentProvider;
import de.jaltavo.core.storage.StorageManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The EnvironmentProvider keeps the chosen environment name in the app StorageManager.
 */
public final class CoreModule_ProvideEnvironmentProviderFactory implements Factory<EnvironmentProvider> {
  /**
   * The type is unqualified here. Which of the two StorageManager bindings it receives is decided
   * by the qualifier on the module method's parameter.
   */
  private final Provider<StorageManager> storageManagerProvider;

  public CoreModule_ProvideEnvironmentProviderFactory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public EnvironmentProvider get() {
    // Resolves the StorageManager on each call and asks the module for a fresh EnvironmentProvider
    // over it.
    return provideEnvironmentProvider(storageManagerProvider.get());
  }

  public static CoreModule_ProvideEnvironmentProviderFactory create(Provider<StorageManager> storageManagerProvider) {
    return new CoreModule_ProvideEnvironmentProviderFactory(storageManagerProvider);
  }

  public static EnvironmentProvider provideEnvironmentProvider(StorageManager storageManager) {
    // A null result throws NullPointerException with this message instead of being injected.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideEnvironmentProvider(storageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
