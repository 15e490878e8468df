/*
 * Builds a FeatureManager over a StorageManager by calling CoreModule. The constructor and
 * create() store the provider only, and get() resolves it before delegating. The static method
 * applies the non-null check.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.feature.FeatureManager;
import de.jaltavo.core.storage.StorageManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The FeatureManager keeps feature states in the app StorageManager.
 */
public final class CoreModule_ProvideFeatureManagerFactory implements Factory<FeatureManager> {
  /**
   * Holds the same type as the user storage binding. The factory keeps whichever provider it is
   * given, so the caller decides which storage backs the feature manager.
   */
  private final Provider<StorageManager> appStorageManagerProvider;

  public CoreModule_ProvideFeatureManagerFactory(Provider<StorageManager> appStorageManagerProvider) {
    this.appStorageManagerProvider = appStorageManagerProvider;
  }

  @Override
  public FeatureManager get() {
    // Each call resolves the storage again and asks the module for a new manager; no caching
    // happens here.
    return provideFeatureManager(appStorageManagerProvider.get());
  }

  public static CoreModule_ProvideFeatureManagerFactory create(Provider<StorageManager> appStorageManagerProvider) {
    return new CoreModule_ProvideFeatureManagerFactory(appStorageManagerProvider);
  }

  public static FeatureManager provideFeatureManager(StorageManager appStorageManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideFeatureManager(appStorageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
