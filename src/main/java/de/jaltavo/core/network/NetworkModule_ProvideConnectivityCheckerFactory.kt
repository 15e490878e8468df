/*
 * Dagger factory for ConnectivityChecker. Each get() fetches the Application from its provider and
 * passes it to the module's provideConnectivityChecker, calling the module again every time.
 */
package de.jaltavo.core.network

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

internal class NetworkModule_ProvideConnectivityCheckerFactory(
    private val module: NetworkModule,
    private val applicationProvider: Provider<Application>
) : Factory<ConnectivityChecker> {

    override fun get(): ConnectivityChecker = module.provideConnectivityChecker(applicationProvider.get())

    companion object {
        fun create(module: NetworkModule, applicationProvider: Provider<Application>) =
            NetworkModule_ProvideConnectivityCheckerFactory(module, applicationProvider)
    }
}
