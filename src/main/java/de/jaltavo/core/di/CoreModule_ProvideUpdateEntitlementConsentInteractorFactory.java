/*
 * Produces UpdateEntitlementConsentInteractor from an EntitlementConsentRepository resolved
 * through a provider. CoreModule.INSTANCE does the construction, and a null check guards the
 * result.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.interactor.UpdateEntitlementConsentInteractor;
import de.jaltavo.core.legal.EntitlementConsentRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class CoreModule_ProvideUpdateEntitlementConsentInteractorFactory implements Factory<UpdateEntitlementConsentInteractor> {
  /**
   * Resolved at each get() call, not when the factory is built.
   */
  private final Provider<EntitlementConsentRepository> repositoryProvider;

  public CoreModule_ProvideUpdateEntitlementConsentInteractorFactory(
      Provider<EntitlementConsentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateEntitlementConsentInteractor get() {
    // Nothing here is cached; each call asks the repository provider and the module again.
    return provideUpdateEntitlementConsentInteractor(repositoryProvider.get());
  }

  public static CoreModule_ProvideUpdateEntitlementConsentInteractorFactory create(
      Provider<EntitlementConsentRepository> repositoryProvider) {
    return new CoreModule_ProvideUpdateEntitlementConsentInteractorFactory(repositoryProvider);
  }

  public static UpdateEntitlementConsentInteractor provideUpdateEntitlementConsentInteractor(
      EntitlementConsentRepository repository) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideUpdateEntitlementConsentInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
