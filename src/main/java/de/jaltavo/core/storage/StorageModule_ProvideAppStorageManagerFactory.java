/*
 * Dagger factory for the app-wide StorageManager. get() reads the JsonSerializer and Application
 * providers and hands both to the static provideAppStorageManager, which calls the Kotlin object
 * StorageModule through its INSTANCE.
 */
package de.jaltavo.core.storage;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.core.serialization.json.JsonSerializer;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The app StorageManager, from the same JsonSerializer and Application as the user one.
 */
public final class StorageModule_ProvideAppStorageManagerFactory implements Factory<StorageManager> {
  /**
   * Both providers are read again on each get(); this factory caches nothing.
   */
  private final Provider<JsonSerializer> jsonSerializerProvider;

  private final Provider<Application> applicationProvider;

  public StorageModule_ProvideAppStorageManagerFactory(Provider<JsonSerializer> jsonSerializerProvider, Provider<Application> applicationProvider) {
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StorageManager get() {
    return provideAppStorageManager(jsonSerializerProvider.get(), applicationProvider.get());
  }

  public static StorageModule_ProvideAppStorageManagerFactory create(Provider<JsonSerializer> jsonSerializerProvider, Provider<Application> applicationProvider) {
    return new StorageModule_ProvideAppStorageManagerFactory(jsonSerializerProvider, applicationProvider);
  }

  public static StorageManager provideAppStorageManager(JsonSerializer jsonSerializer, Application application) {
    // The module builds a new StorageManager on the APP_STORAGE preferences file on each call. A
    // null result would fail here with a NullPointerException carrying this message.
    return Objects.requireNonNull(StorageModule.INSTANCE.provideAppStorageManager(jsonSerializer, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
