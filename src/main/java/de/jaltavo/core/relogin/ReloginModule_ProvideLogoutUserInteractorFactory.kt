/*
 * Dagger factory that calls ReloginModule on each get, passing the provided RestApiClient, so
 * every call yields a new LogoutUserInteractor.
 */
package de.jaltavo.core.relogin

import dagger.internal.Factory
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.user.LogoutUserInteractor
import javax.inject.Provider

class ReloginModule_ProvideLogoutUserInteractorFactory(
    private val restApiClientProvider: Provider<RestApiClient>
) : Factory<LogoutUserInteractor> {

    override fun get(): LogoutUserInteractor {
        return ReloginModule.provideLogoutUserInteractor(restApiClientProvider.get())
    }
}
