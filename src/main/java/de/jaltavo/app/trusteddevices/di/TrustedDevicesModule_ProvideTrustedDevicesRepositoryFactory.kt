/*
 * Dagger factory that resolves each of the repository's three providers once per get() and passes
 * the results to the module's provider method.
 */
package de.jaltavo.app.trusteddevices.di

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.RemoveEcKeyInteractor
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.storage.StorageManager
import javax.inject.Provider

class TrustedDevicesModule_ProvideTrustedDevicesRepositoryFactory(
    private val storageManagerProvider: Provider<StorageManager>,
    private val removeEcKeyInteractorProvider: Provider<RemoveEcKeyInteractor>,
    private val getExternalReferenceIdInteractorProvider: Provider<GetExternalReferenceIdInteractor>,
) : Factory<TrustedDevicesRepository> {
    /**
     * Nothing is cached here: each call resolves the providers again and returns a new repository.
     */
    override fun get(): TrustedDevicesRepository = TrustedDevicesModule.provideTrustedDevicesRepository(
        storageManagerProvider.get(),
        removeEcKeyInteractorProvider.get(),
        getExternalReferenceIdInteractorProvider.get(),
    )
}
