/*
 * Turns providers of RestApiClient and UserManager into an ExternalReferenceRepository by calling
 * CoreDataModule. The constructor and create() only store the providers, and nothing is built
 * before get(). get() resolves both dependencies and passes them to the static provide method,
 * which calls the module object and rejects a null result.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.repository.ExternalReferenceRepository;
import de.jaltavo.core.user.UserManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the ExternalReferenceRepository over the RestApiClient and UserManager.
 */
public final class CoreDataModule_ProvideExternalReferenceRepositoryFactory implements Factory<ExternalReferenceRepository> {
  private final Provider<RestApiClient> restApiClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public CoreDataModule_ProvideExternalReferenceRepositoryFactory(Provider<RestApiClient> restApiClientProvider, Provider<UserManager> userManagerProvider) {
    this.restApiClientProvider = restApiClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ExternalReferenceRepository get() {
    // Java evaluates arguments left to right, so the RestApiClient is resolved before the
    // UserManager. Each call resolves both again and asks the module for a new repository; any
    // reuse must come from whoever holds this factory.
    return provideExternalReferenceRepository(restApiClientProvider.get(), userManagerProvider.get());
  }

  public static CoreDataModule_ProvideExternalReferenceRepositoryFactory create(Provider<RestApiClient> restApiClientProvider, Provider<UserManager> userManagerProvider) {
    return new CoreDataModule_ProvideExternalReferenceRepositoryFactory(restApiClientProvider, userManagerProvider);
  }

  public static ExternalReferenceRepository provideExternalReferenceRepository(RestApiClient restApiClient, UserManager userManager) {
    // INSTANCE is the single object behind the Kotlin module. A null result throws
    // NullPointerException with this message instead of entering the graph.
    return Objects.requireNonNull(CoreDataModule.INSTANCE.provideExternalReferenceRepository(restApiClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
