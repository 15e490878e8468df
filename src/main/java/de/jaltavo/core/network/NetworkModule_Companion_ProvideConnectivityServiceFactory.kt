/*
 * Dagger-style factory that builds a ConnectivityService from application and checker providers
 * through the module's companion provider method.
 */
package de.jaltavo.core.network

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

internal class NetworkModule_Companion_ProvideConnectivityServiceFactory(
    private val applicationProvider: Provider<Application>,
    private val connectivityCheckerProvider: Provider<ConnectivityChecker>
) : Factory<ConnectivityService> {

    /**
     * Each call reads both providers and builds a new service; this class caches nothing itself.
     */
    override fun get(): ConnectivityService = NetworkModule.provideConnectivityService(
        application = applicationProvider.get(),
        connectivityChecker = connectivityCheckerProvider.get()
    )

    companion object {
        fun create(applicationProvider: Provider<Application>, connectivityCheckerProvider: Provider<ConnectivityChecker>) =
            NetworkModule_Companion_ProvideConnectivityServiceFactory(applicationProvider, connectivityCheckerProvider)
    }
}
