/*
 * Dagger module for the trusted-devices graph. It builds the service from the deep-link matcher,
 * the repository from app storage and two interactors, and an empty runtime config. Each binding
 * is held once per scope instance.
 */
package de.jaltavo.app.trusteddevices.di

import dagger.Module
import dagger.Provides
import de.jaltavo.app.trusteddevices.TrustedDevicesConfig
import de.jaltavo.app.trusteddevices.TrustedDevicesService
import de.jaltavo.app.trusteddevices.deeplinks.TrustedDevicesMatcher
import de.jaltavo.app.trusteddevices.interactor.RemoveEcKeyInteractor
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.storage.AppStorageManager
import de.jaltavo.core.storage.StorageManager

@Module
object TrustedDevicesModule {

    /**
     * The matcher is the service's only input, and the scope gives every user in the graph the
     * same service.
     */
    @Provides
    @TrustedDevicesScope
    fun provideTrustedDevicesService(trustedDevicesMatcher: TrustedDevicesMatcher) =
        TrustedDevicesService(trustedDevicesMatcher)

    @Provides
    @TrustedDevicesScope
    fun provideTrustedDevicesRepository(
        @AppStorageManager storageManager: StorageManager,
        removeEcKeyInteractor: RemoveEcKeyInteractor,
        getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor,
    ) = TrustedDevicesRepository(storageManager, removeEcKeyInteractor, getExternalReferenceIdInteractor)

    /**
     * Built with no arguments; being scoped, every consumer in the graph gets this same
     * RuntimeConfig instance.
     */
    @Provides
    @TrustedDevicesScope
    fun provideTrustedDevicesConfig() = RuntimeConfig<TrustedDevicesConfig>()
}
