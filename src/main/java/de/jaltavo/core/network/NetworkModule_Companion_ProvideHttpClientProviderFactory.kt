/*
 * Dagger factory without dependencies that returns NetworkModule's HttpClientProvider.
 */
package de.jaltavo.core.network

import dagger.internal.Factory

internal class NetworkModule_Companion_ProvideHttpClientProviderFactory : Factory<HttpClientProvider> {

    /**
     * Keeps nothing; each call asks NetworkModule again.
     */
    override fun get(): HttpClientProvider = NetworkModule.provideHttpClientProvider()

    companion object {
        fun create() = NetworkModule_Companion_ProvideHttpClientProviderFactory()
    }
}
