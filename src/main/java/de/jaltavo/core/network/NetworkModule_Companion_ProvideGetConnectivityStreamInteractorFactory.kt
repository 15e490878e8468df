/*
 * Dagger factory for the connectivity stream interactor, which NetworkModule builds from the
 * provider's ConnectivityService.
 */
package de.jaltavo.core.network

import dagger.internal.Factory
import de.jaltavo.core.network.interactor.GetConnectivityStreamInteractor
import javax.inject.Provider

internal class NetworkModule_Companion_ProvideGetConnectivityStreamInteractorFactory(
    private val connectivityServiceProvider: Provider<ConnectivityService>
) : Factory<GetConnectivityStreamInteractor> {

    /**
     * Each call fetches the service again and keeps nothing, so whether consumers share a service
     * depends on the provider and on NetworkModule.
     */
    override fun get(): GetConnectivityStreamInteractor =
        NetworkModule.provideGetConnectivityStreamInteractor(connectivityServiceProvider.get())

    companion object {
        fun create(connectivityServiceProvider: Provider<ConnectivityService>) =
            NetworkModule_Companion_ProvideGetConnectivityStreamInteractorFactory(connectivityServiceProvider)
    }
}
