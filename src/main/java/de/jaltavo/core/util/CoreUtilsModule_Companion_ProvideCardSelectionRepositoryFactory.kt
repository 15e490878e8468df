/*
 * Supplies a CardSelectionRepository to Dagger, passing the RestApiClient from its provider into
 * the repository's constructor.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.cardselection.repository.CardSelectionRepository
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideCardSelectionRepositoryFactory(private val restApiClientProvider : Provider<RestApiClient> ) : Factory<CardSelectionRepository> {

    /**
     * Builds a new repository on each call.
     */
    override fun get(): CardSelectionRepository {
        // The client is fetched only when get() runs, not when the factory is created.
        return CardSelectionRepository(restApiClientProvider.get())
    }
}
