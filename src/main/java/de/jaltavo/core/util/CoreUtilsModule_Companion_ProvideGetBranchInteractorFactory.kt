/*
 * Supplies a GetBranchInteractor to Dagger, creating a new one on each get() around the
 * RestApiClient resolved from its provider.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.interactor.GetBranchInteractor
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideGetBranchInteractorFactory(private val restApiClientProvider : Provider<RestApiClient> ) : Factory<GetBranchInteractor> {

    override fun get(): GetBranchInteractor {
        return GetBranchInteractor(restApiClientProvider.get())
    }
}
