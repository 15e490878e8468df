/*
 * Dagger module that wires the core REST stack: it turns the environment's payback URL into an
 * OkHttp HttpUrl, builds RestCoreInterface from a supplied Retrofit, and hands that interface to
 * RestApiCore together with a RequestGenerator made from the same Environment. Each provider
 * builds a new object per call, and none is scoped here.
 */
package de.jaltavo.core.data.network

import dagger.Module
import dagger.Provides
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.interfaces.RestCoreInterface
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.Retrofit

@Module
internal object CoreNetworkModule {

    @Provides
    fun provideHttpUrl(environment: Environment): HttpUrl {
        // toHttpUrlOrNull returns null for malformed or non-http(s) strings, such as an ftp: URL,
        // so resolution fails fast with IllegalArgumentException instead of yielding a null
        // endpoint.
        return environment.payback.url
            .toHttpUrlOrNull() ?: throw IllegalArgumentException("Could not parse url: ${environment.payback.url}")
    }

    @Provides
    fun provideRestCoreInterface(retrofit: Retrofit): RestCoreInterface {
        return retrofit.create(RestCoreInterface::class.java)
    }

    @Provides
    fun provideRequestGenerator(environment: Environment): RequestGenerator {
        return RequestGenerator(environment)
    }

    @Provides
    fun provideRestApiCore(
        restCoreInterface: RestCoreInterface,
        requestGenerator: RequestGenerator,
        environment: Environment,
        sharedPrefManager: SharedPrefManager,
        transformers: Transformers,
        networkUtils: NetworkUtils
    ): RestApiCore {
        // The constructor's order differs from this function's parameter order: environment comes
        // before requestGenerator, and networkUtils comes before transformers. Keep that order
        // when editing.
        return RestApiCore(
            restCoreInterface,
            environment,
            requestGenerator,
            sharedPrefManager,
            networkUtils,
            transformers
        )
    }
}
