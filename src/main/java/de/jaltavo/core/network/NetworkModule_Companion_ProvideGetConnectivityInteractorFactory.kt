/*
 * Dagger factory for the connectivity interactor, which passes the provider's checker to
 * NetworkModule's provideGetConnectivityInteractor.
 */
package de.jaltavo.core.network

import dagger.internal.Factory
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import javax.inject.Provider

internal class NetworkModule_Companion_ProvideGetConnectivityInteractorFactory(
    private val connectivityCheckerProvider: Provider<ConnectivityChecker>
) : Factory<GetConnectivityInteractor> {

    /**
     * Asks the provider anew on each call and keeps nothing, so any scoping depends on the
     * provider.
     */
    override fun get(): GetConnectivityInteractor = NetworkModule.provideGetConnectivityInteractor(connectivityCheckerProvider.get())

    companion object {
        fun create(connectivityCheckerProvider: Provider<ConnectivityChecker>) =
            NetworkModule_Companion_ProvideGetConnectivityInteractorFactory(connectivityCheckerProvider)
    }
}
