/*
 * Supplies a RestApiClient built from the provided RestApiConfig, creating a new client on every
 * get call.
 */
package de.jaltavo.core.api

import dagger.internal.Factory
import javax.inject.Provider

/**
 * A provider-method factory for [ApiModule].
 */
class ApiModule_ProvideRestApiClientFactory(private val restApiConfigProvider1: Provider<RestApiConfig>) : Factory<RestApiClient> {
    override fun get(): RestApiClient {
        return RestApiClient(restApiConfigProvider1.get())
    }

}
