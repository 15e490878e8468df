/*
 * Builds SignAuthorizationChallengeInteractor objects from four providers: an external reference
 * id lookup, a stored trusted-device lookup, a GetEcdsaEncryptionInteractor and a ResourceHelper.
 * Three of these provider types also feed ReviewAuthorizationChallengeRequestInteractor_Factory,
 * which additionally takes a provider of this signing interactor itself.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor;

import javax.inject.Provider;

public final class SignAuthorizationChallengeInteractor_Factory implements Factory {
  public final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider;

  public final Provider<GetStoredTrustedDeviceInteractor> storedDeviceInteractorProvider;

  public final Provider<GetEcdsaEncryptionInteractor> ecdsaEncryptionInteractorProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public SignAuthorizationChallengeInteractor_Factory(
      Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider,
      Provider<GetStoredTrustedDeviceInteractor> storedDeviceInteractorProvider,
      Provider<GetEcdsaEncryptionInteractor> ecdsaEncryptionInteractorProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.externalReferenceIdInteractorProvider = externalReferenceIdInteractorProvider;
    this.storedDeviceInteractorProvider = storedDeviceInteractorProvider;
    this.ecdsaEncryptionInteractorProvider = ecdsaEncryptionInteractorProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public Object get() {
    // Every get() resolves all four providers again and returns a new instance. If a provider
    // throws, construction stops and the exception reaches the caller.
    return new SignAuthorizationChallengeInteractor(externalReferenceIdInteractorProvider.get(), storedDeviceInteractorProvider.get(), ecdsaEncryptionInteractorProvider.get(), resourceHelperProvider.get());
  }
}
