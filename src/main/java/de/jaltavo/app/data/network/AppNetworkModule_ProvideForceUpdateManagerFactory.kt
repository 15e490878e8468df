/*
 * Dagger factory for ForceUpdateManager: each get() asks the three providers for current values
 * and passes them to AppNetworkModule.provideForceUpdateManager. The order is application, REST
 * client, then error handler. Nothing is cached, so every call yields a new manager.
 */
package de.jaltavo.app.data.network

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import javax.inject.Provider

class AppNetworkModule_ProvideForceUpdateManagerFactory(
    val applicationProvider: Provider<Application>,
    val restApiClientProvider: Provider<RestApiClient>,
    val restApiErrorHandlerProvider: Provider<RestApiErrorHandler>
) : Factory<ForceUpdateManager> {

    override fun get(): ForceUpdateManager {
        return AppNetworkModule.provideForceUpdateManager(applicationProvider.get(), restApiClientProvider.get(), restApiErrorHandlerProvider.get())
    }
}
