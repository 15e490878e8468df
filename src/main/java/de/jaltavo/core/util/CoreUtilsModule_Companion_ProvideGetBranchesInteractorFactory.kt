/*
 * Supplies a GetBranchesInteractor to Dagger, creating a new one on each get() around the
 * RestApiClient resolved from its provider.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.interactor.GetBranchesInteractor
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideGetBranchesInteractorFactory(private val restApiClientProvider : Provider<RestApiClient> ) : Factory<GetBranchesInteractor> {

    override fun get(): GetBranchesInteractor {
        return GetBranchesInteractor(restApiClientProvider.get())
    }
}
