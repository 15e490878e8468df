/*
 * Builds a ReviewAuthorizationChallengeRequestInteractor from five providers, one per constructor
 * argument. The constructor only stores the providers, and nothing is resolved until get() runs.
 * Each get() call therefore asks every provider again and returns a new interactor. Whether the
 * dependencies are shared or new depends on how each provider is bound elsewhere.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() is declared to return Object and callers must cast the
 * result.
 */
public final class ReviewAuthorizationChallengeRequestInteractor_Factory implements Factory {
  public final Provider<UpdateAuthorizationRequestInteractor> updateRequestInteractorProvider;

  public final Provider<SignAuthorizationChallengeInteractor> signChallengeInteractorProvider;

  public final Provider<GetStoredTrustedDeviceInteractor> storedDeviceInteractorProvider;

  public final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public ReviewAuthorizationChallengeRequestInteractor_Factory(
      Provider<UpdateAuthorizationRequestInteractor> updateRequestInteractorProvider,
      Provider<SignAuthorizationChallengeInteractor> signChallengeInteractorProvider,
      Provider<GetStoredTrustedDeviceInteractor> storedDeviceInteractorProvider,
      Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.updateRequestInteractorProvider = updateRequestInteractorProvider;
    this.signChallengeInteractorProvider = signChallengeInteractorProvider;
    this.storedDeviceInteractorProvider = storedDeviceInteractorProvider;
    this.externalReferenceIdInteractorProvider = externalReferenceIdInteractorProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public Object get() {
    // Providers are read in the interactor's constructor-parameter order, and an exception from
    // any of them stops construction.
    return new ReviewAuthorizationChallengeRequestInteractor(updateRequestInteractorProvider.get(), signChallengeInteractorProvider.get(), storedDeviceInteractorProvider.get(), externalReferenceIdInteractorProvider.get(), resourceHelperProvider.get());
  }
}
