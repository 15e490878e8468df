/*
 * Builds an AddCurrentDeviceAsTrustedInteractor from six injected providers. These cover key
 * handling, the external reference id, local storage, resources, dashboard cache invalidation and
 * server registration. The constructor only keeps the providers. Each get() call then resolves
 * every one of them once and hands the results to a brand-new interactor.
 */
package de.jaltavo.app.trusteddevices.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor;

import javax.inject.Provider;

public final class AddCurrentDeviceAsTrustedInteractor_Factory implements Factory<AddCurrentDeviceAsTrustedInteractor> {
    public final Provider<GetEcdsaEncryptionInteractor> ecdsaEncryptionInteractorProvider;

    public final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider;

    public final Provider<StoreTrustedDeviceInteractor> storeTrustedDeviceInteractorProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<InvalidateMfaDashboardCacheInteractor> invalidateMfaDashboardCacheInteractorProvider;

    public final Provider<RegisterTrustedDeviceInteractor> registerTrustedDeviceInteractorProvider;

    /**
     * Providers are stored, not called, so creating the factory builds none of the six
     * dependencies; a null provider would only fail later, when get() dereferences it.
     */
    public AddCurrentDeviceAsTrustedInteractor_Factory(
        final Provider<GetEcdsaEncryptionInteractor> ecdsaEncryptionInteractorProvider,
        final Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider,
        final Provider<StoreTrustedDeviceInteractor> storeTrustedDeviceInteractorProvider,
        final Provider<ResourceHelper> resourceHelperProvider,
        final Provider<InvalidateMfaDashboardCacheInteractor> invalidateMfaDashboardCacheInteractorProvider,
        final Provider<RegisterTrustedDeviceInteractor> registerTrustedDeviceInteractorProvider) {
        this.ecdsaEncryptionInteractorProvider = ecdsaEncryptionInteractorProvider;
        this.externalReferenceIdInteractorProvider = externalReferenceIdInteractorProvider;
        this.storeTrustedDeviceInteractorProvider = storeTrustedDeviceInteractorProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.invalidateMfaDashboardCacheInteractorProvider = invalidateMfaDashboardCacheInteractorProvider;
        this.registerTrustedDeviceInteractorProvider = registerTrustedDeviceInteractorProvider;
    }

    @Override
    public AddCurrentDeviceAsTrustedInteractor get() {
        // Java evaluates these arguments left to right, so the dependencies resolve in constructor
        // order. Whether a value is fresh or shared is up to each provider, while the interactor
        // itself is always new. Two registration-related collaborators, the store and the register
        // interactors, arrive as separate instances here.
        return new AddCurrentDeviceAsTrustedInteractor(ecdsaEncryptionInteractorProvider.get(), externalReferenceIdInteractorProvider.get(), storeTrustedDeviceInteractorProvider.get(), resourceHelperProvider.get(), invalidateMfaDashboardCacheInteractorProvider.get(), registerTrustedDeviceInteractorProvider.get());
    }
}
