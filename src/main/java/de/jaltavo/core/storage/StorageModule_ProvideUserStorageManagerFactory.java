/*
 * Dagger factory for the member's StorageManager, parallel to the app one. get() reads the
 * JsonSerializer and Application providers and passes them to the static
 * provideUserStorageManager, which calls StorageModule through INSTANCE.
 */
package de.jaltavo.core.storage;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.core.serialization.json.JsonSerializer;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The member's StorageManager.
 */
public final class StorageModule_ProvideUserStorageManagerFactory implements Factory<StorageManager> {
  /**
   * Both providers are read again on each get(); this factory caches nothing.
   */
  private final Provider<JsonSerializer> jsonSerializerProvider;

  private final Provider<Application> applicationProvider;

  public StorageModule_ProvideUserStorageManagerFactory(Provider<JsonSerializer> jsonSerializerProvider, Provider<Application> applicationProvider) {
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StorageManager get() {
    return provideUserStorageManager(jsonSerializerProvider.get(), applicationProvider.get());
  }

  public static StorageModule_ProvideUserStorageManagerFactory create(Provider<JsonSerializer> jsonSerializerProvider, Provider<Application> applicationProvider) {
    return new StorageModule_ProvideUserStorageManagerFactory(jsonSerializerProvider, applicationProvider);
  }

  public static StorageManager provideUserStorageManager(JsonSerializer jsonSerializer, Application application) {
    // The module builds a new StorageManager on the USER_STORAGE file, kept apart from
    // APP_STORAGE. A null result would fail here with a NullPointerException carrying this
    // message.
    return Objects.requireNonNull(StorageModule.INSTANCE.provideUserStorageManager(jsonSerializer, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
