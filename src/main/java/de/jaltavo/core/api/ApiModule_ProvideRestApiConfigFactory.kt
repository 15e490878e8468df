/*
 * Assembles a RestApiConfig from the application, an HTTP client builder, a JSON serializer and
 * environment settings. get pulls one instance from each provider, builds the endpoint set, and
 * wraps it with credentials into an EnvironmentConfig. It then combines everything, so each call
 * yields a new builder and config.
 */
package de.jaltavo.core.api

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.network.HttpClientProvider
import de.jaltavo.core.serialization.json.JsonSerializer
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * A provider-method factory for [ApiModule].
 */
class ApiModule_ProvideRestApiConfigFactory(private val applicationProvider1: Provider<Application>, private val httpClientProviderProvider2: Provider<HttpClientProvider>, private val httpClientConfigProvider3: Provider<HttpClientProvider.HttpClientConfig>, private val jsonSerializerProvider4: Provider<JsonSerializer>, private val environmentProvider5: Provider<Environment>, private val getLoyaltyProgramInteractorProvider6: Provider<GetLoyaltyProgramInteractor>) : Factory<RestApiConfig> {
    override fun get(): RestApiConfig {
        val application = applicationProvider1.get()
        val httpClientProvider = httpClientProviderProvider2.get()
        val httpClientConfig = httpClientConfigProvider3.get()
        val jsonSerializer = jsonSerializerProvider4.get()
        val environment = environmentProvider5.get()
        val getLoyaltyProgramInteractor = getLoyaltyProgramInteractorProvider6.get()
        // The same httpClientConfig also supplies the error handler passed at the end, so the
        // builder and the handler come from one config.
        val builder: OkHttpClient.Builder = httpClientProvider.createClientBuilder(httpClientConfig)
        val countryCode = environment.countryCode
        val url = environment.payback.url
        // The basic auth pair and the consumer principal and credential are copied unchanged from
        // the environment into the EnvironmentConfig.
        val username = environment.payback.basicAuth.username
        val password = environment.payback.basicAuth.password
        val consumerInUrl = environment.payback.consumer.consumerInUrl
        val principal = environment.payback.consumer.principal
        val credential = environment.payback.consumer.credential
        // The mapping to a name runs only when this stream is subscribed, which does not happen
        // here. A null subProgramName gives an empty Maybe rather than an error.
        val subProgramName = getLoyaltyProgramInteractor.loadLoyaltyProgram(false).flatMapMaybe(SubProgramNameMapper)
        // Arguments are positional, so their order must match the GenericEndpoints constructor.
        val endpoints = GenericEndpoints(
            subProgramName,
            environment.payback.urlRewardDrawerConfig,
            environment.payback.urlDigitalShops,
            environment.payback.urlDigitalShopDetails,
            environment.payback.urlForceUpdate,
            environment.payback.urlFeed,
            environment.payback.urlFeedColorConfig,
            environment.payback.urlCardSelection,
            environment.payback.categoryItemsUrl
        )
        val environmentConfig = EnvironmentConfig(
            countryCode,
            url,
            username,
            password,
            consumerInUrl,
            principal,
            credential,
            endpoints,
            environment.payback.cardPrefix,
            environment.payback.digitalCardTypeName
        )
        // The last argument is a fixed string literal, the same for every config built here.
        return RestApiConfig(application, builder, jsonSerializer, environmentConfig, httpClientConfig.errorHandler, "rest-api-cache")
    }

}
