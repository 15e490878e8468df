/*
 * Supplies core data bindings: a preferences-backed Storage, a SharedPrefManager built on it, and
 * a chain from ExternalReferenceRepository to the list interactor and then the single-reference
 * interactor. Each method carries @CoreScope, so a component with that scope keeps one instance
 * per binding. The chain is resolved in order: repository, then list interactor, then single
 * interactor.
 */
package de.jaltavo.core.di

import android.app.Application
import dagger.Module
import dagger.Provides
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor
import de.jaltavo.core.repository.ExternalReferenceRepository
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.GsonParser
import de.jaltavo.core.util.sharedprefs.PreferencesStorage
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

@Module
object CoreDataModule {

    @Provides
    @CoreScope
    fun provideStorage(application: Application): Storage = PreferencesStorage(application, "PAYBACK_PREFERENCES")

    @Provides
    @CoreScope
    fun provideSharedPrefManager(storage: Storage, gsonParser: GsonParser, encryption: Encryption) =
            SharedPrefManager(storage, gsonParser, encryption)

    @Provides
    @CoreScope
    fun provideExternalReferenceRepository(restApiClient: RestApiClient, userManager: UserManager) =
            ExternalReferenceRepository(restApiClient, userManager)

    @Provides
    @CoreScope
    fun provideGetExternalReferencesIdInteractor(repository: ExternalReferenceRepository) =
            GetExternalReferencesIdInteractor(repository)

    @Provides
    @CoreScope
    fun provideGetExternalReferenceIdInteractor(getExternalReferencesIdInteractor: GetExternalReferencesIdInteractor) =
            GetExternalReferenceIdInteractor(getExternalReferencesIdInteractor)
}
