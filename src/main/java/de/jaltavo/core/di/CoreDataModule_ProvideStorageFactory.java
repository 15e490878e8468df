/*
 * Resolves the Application from its provider and asks CoreDataModule for the preferences Storage
 * built on it. The constructor and create() only store the provider. The static method applies the
 * non-null rule to the module's result.
 */
package de.jaltavo.core.di;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The preferences Storage of the app.
 */
public final class CoreDataModule_ProvideStorageFactory implements Factory<Storage> {
  private final Provider<Application> applicationProvider;

  public CoreDataModule_ProvideStorageFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Storage get() {
    // The Application is fetched on each call, and each call asks the module for a Storage again.
    // No instance is cached here.
    return provideStorage(applicationProvider.get());
  }

  public static CoreDataModule_ProvideStorageFactory create(Provider<Application> applicationProvider) {
    return new CoreDataModule_ProvideStorageFactory(applicationProvider);
  }

  public static Storage provideStorage(Application application) {
    // Throws NullPointerException with this message if the module ever yields null.
    return Objects.requireNonNull(CoreDataModule.INSTANCE.provideStorage(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
