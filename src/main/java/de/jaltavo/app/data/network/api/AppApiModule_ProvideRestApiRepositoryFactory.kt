package de.jaltavo.app.data.network.api

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.app.reactive.manager.RestApiLegacyRepository
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import javax.inject.Provider

/**
 * Builds a new repository on every get(); the error command stays a Provider, so the repository
 * asks for one only when it reports an error.
 */
class AppApiModule_ProvideRestApiRepositoryFactory(
    private val errorCommandProvider: Provider<ErrorCommand>,
    private val applicationProvider: Provider<Application>,
    private val transformersProvider: Provider<Transformers>,
    private val restApiCoreProvider: Provider<RestApiCore>
) : Factory<RestApiLegacyRepository> {

    override fun get(): RestApiLegacyRepository =
        RestApiLegacyRepository(restApiCoreProvider.get(), errorCommandProvider, applicationProvider.get(), transformersProvider.get())
}
