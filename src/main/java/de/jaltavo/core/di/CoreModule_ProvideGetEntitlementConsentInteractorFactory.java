/*
 * Produces GetEntitlementConsentInteractor objects from an EntitlementConsentRepository obtained
 * through a provider. Construction is left to CoreModule.INSTANCE, and a null result fails.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.interactor.GetEntitlementConsentInteractor;
import de.jaltavo.core.legal.EntitlementConsentRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class CoreModule_ProvideGetEntitlementConsentInteractorFactory implements Factory<GetEntitlementConsentInteractor> {
  /**
   * The repository is resolved at each get() call, not when the factory is constructed.
   */
  private final Provider<EntitlementConsentRepository> repositoryProvider;

  public CoreModule_ProvideGetEntitlementConsentInteractorFactory(
      Provider<EntitlementConsentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEntitlementConsentInteractor get() {
    return provideGetEntitlementConsentInteractor(repositoryProvider.get());
  }

  /**
   * create and the public constructor are equivalent, since create only wraps new.
   */
  public static CoreModule_ProvideGetEntitlementConsentInteractorFactory create(
      Provider<EntitlementConsentRepository> repositoryProvider) {
    return new CoreModule_ProvideGetEntitlementConsentInteractorFactory(repositoryProvider);
  }

  public static GetEntitlementConsentInteractor provideGetEntitlementConsentInteractor(
      EntitlementConsentRepository repository) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the places it is injected.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideGetEntitlementConsentInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
