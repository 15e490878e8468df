/*
 * Gathers six providers (Application, RestApiClient, SharedPrefManager, two StorageManagers and
 * MigrationUtil) and, on get(), resolves them all and asks CoreModule for a CoreService. The
 * constructor, create() and the static method all take the same parameters in the same order. The
 * two StorageManager parameters share one type, so the compiler cannot catch a swap; only the
 * position tells them apart. The static method rejects a null result from the module.
 */
package de.jaltavo.core.di;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.core.CoreService;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.storage.StorageManager;
import de.jaltavo.core.util.MigrationUtil;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Both StorageManager providers are passed in order: app storage first, then user storage.
 */
public final class CoreModule_ProvideCoreServiceFactory implements Factory<CoreService> {
  private final Provider<Application> applicationProvider;

  private final Provider<RestApiClient> restApiClientProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * Same Provider type as userStorageManagerProvider below. Only the constructor argument position
   * decides which storage this field holds.
   */
  private final Provider<StorageManager> appStorageManagerProvider;

  private final Provider<StorageManager> userStorageManagerProvider;

  private final Provider<MigrationUtil> migrationUtilProvider;

  /**
   * Each argument is stored in the field of the same name. Passing the two StorageManager
   * providers in the wrong order still compiles, but hands CoreService the wrong storage in each
   * slot.
   */
  public CoreModule_ProvideCoreServiceFactory(Provider<Application> applicationProvider, Provider<RestApiClient> restApiClientProvider, Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<StorageManager> appStorageManagerProvider, Provider<StorageManager> userStorageManagerProvider, Provider<MigrationUtil> migrationUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.restApiClientProvider = restApiClientProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.appStorageManagerProvider = appStorageManagerProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.migrationUtilProvider = migrationUtilProvider;
  }

  @Override
  public CoreService get() {
    // Arguments are resolved left to right, so the Application comes first and MigrationUtil last.
    // An exception from one provider stops the later providers from being called, and no
    // CoreService is built.
    return provideCoreService(applicationProvider.get(), restApiClientProvider.get(), sharedPrefManagerProvider.get(), appStorageManagerProvider.get(), userStorageManagerProvider.get(), migrationUtilProvider.get());
  }

  /**
   * Passes its six arguments straight to the constructor, so callers must keep the app-then-user
   * order for the two StorageManager providers.
   */
  public static CoreModule_ProvideCoreServiceFactory create(Provider<Application> applicationProvider, Provider<RestApiClient> restApiClientProvider, Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<StorageManager> appStorageManagerProvider, Provider<StorageManager> userStorageManagerProvider, Provider<MigrationUtil> migrationUtilProvider) {
    return new CoreModule_ProvideCoreServiceFactory(applicationProvider, restApiClientProvider, sharedPrefManagerProvider, appStorageManagerProvider, userStorageManagerProvider, migrationUtilProvider);
  }

  public static CoreService provideCoreService(Application application, RestApiClient restApiClient, SharedPrefManager sharedPrefManager, StorageManager appStorageManager, StorageManager userStorageManager, MigrationUtil migrationUtil) {
    // All six values must already be resolved. If the module returns null, this throws
    // NullPointerException with the given message.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideCoreService(application, restApiClient, sharedPrefManager, appStorageManager, userStorageManager, migrationUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
