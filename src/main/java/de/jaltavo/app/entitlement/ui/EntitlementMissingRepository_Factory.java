/*
 * Creates an EntitlementMissingRepository on each get() call by resolving three providers: a cache
 * invalidation interactor, a logout subject and an entitlement consent update interactor. The
 * factory holds no built repository, so every call yields a new one.
 */
package de.jaltavo.app.entitlement.ui;

import dagger.internal.Factory;

import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor;
import de.jaltavo.core.interactor.UpdateEntitlementConsentInteractor;
import de.jaltavo.core.logout.LogoutSubject;

import javax.inject.Provider;

public final class EntitlementMissingRepository_Factory implements Factory<EntitlementMissingRepository> {
  public final Provider<InvalidateCacheInteractor> invalidateCacheInteractorProvider;

  public final Provider<LogoutSubject> logoutSubjectProvider;

  /**
   * Kept as a provider, like the other two fields, so resolution is deferred until get() runs.
   */
  public final Provider<UpdateEntitlementConsentInteractor> updateEntitlementConsentInteractorProvider;

  public EntitlementMissingRepository_Factory(
      Provider<InvalidateCacheInteractor> invalidateCacheInteractorProvider,
      Provider<LogoutSubject> logoutSubjectProvider,
      Provider<UpdateEntitlementConsentInteractor> updateEntitlementConsentInteractorProvider) {
    this.invalidateCacheInteractorProvider = invalidateCacheInteractorProvider;
    this.logoutSubjectProvider = logoutSubjectProvider;
    this.updateEntitlementConsentInteractorProvider = updateEntitlementConsentInteractorProvider;
  }

  @Override
  public EntitlementMissingRepository get() {
    // Arguments are passed in constructor order: cache invalidation, logout subject, consent
    // update; each provider is queried once per call.
    return new EntitlementMissingRepository(invalidateCacheInteractorProvider.get(), logoutSubjectProvider.get(), updateEntitlementConsentInteractorProvider.get());
  }
}
