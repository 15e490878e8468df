/*
 * Dagger factory that creates an EncryptionInitializer on each get(). It pulls Encryption, Storage
 * and AppDataRecoverManager from their providers and passes them straight to the constructor,
 * without going through the companion method.
 */
package de.jaltavo.app.di

import dagger.internal.Factory

import de.jaltavo.app.initializer.EncryptionInitializer
import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.util.AppDataRecoverManager

import javax.inject.Provider

internal class InitializerModule_Companion_ProvideEncryptionInitializerFactory(
        private val encryptionProvider: Provider<Encryption>,
        private val storageProvider: Provider<Storage>,
        private val appDataRecoverManagerProvider: Provider<AppDataRecoverManager>
) : Factory<EncryptionInitializer> {
    override fun get(): EncryptionInitializer {
        // The argument order must match the EncryptionInitializer constructor: encryption, then
        // storage, then the recover manager.
        return EncryptionInitializer(
                encryptionProvider.get(),
                storageProvider.get(),
                appDataRecoverManagerProvider.get()
        )
    }
}
