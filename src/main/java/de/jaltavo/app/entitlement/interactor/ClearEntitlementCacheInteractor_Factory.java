/*
 * Builds a ClearEntitlementCacheInteractor on demand. Each get() asks the consent repository
 * provider for a value and passes it to the constructor, so every call creates a new interactor
 * rather than returning a cached one.
 */
package de.jaltavo.app.entitlement.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.legal.EntitlementConsentRepository;

import javax.inject.Provider;

public final class ClearEntitlementCacheInteractor_Factory implements Factory<ClearEntitlementCacheInteractor> {
  public final Provider<EntitlementConsentRepository> consentRepositoryProvider;

  public ClearEntitlementCacheInteractor_Factory(
      Provider<EntitlementConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public ClearEntitlementCacheInteractor get() {
    return new ClearEntitlementCacheInteractor(consentRepositoryProvider.get());
  }
}
