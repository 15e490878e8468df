package de.jaltavo.core.common.internal.data.network.api

import android.os.Build
import com.google.gson.Gson
import dagger.Lazy
import dagger.Module
import dagger.Provides
import de.jaltavo.core.api.util.BasicAuthInterceptor
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.network.CertificateHost
import de.jaltavo.core.network.HttpClientProvider
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * The HTTP client set-up shared by the backend clients, and the Gson Retrofit of the legacy client.
 */
@Module
object CoreApiModule {

    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * Pins the given hosts' certificates and names the app, its version and the Android release as the user agent.
     */
    @Provides
    fun provideHttpClientConfig(
        environment: Environment,
        buildVersion: BuildVersion,
        pinnedCertificates: List<CertificateHost>
    ): HttpClientProvider.HttpClientConfig = HttpClientProvider.HttpClientConfig(
        errorHandler = { Timber.e(it) },
        pinnedCertificates = pinnedCertificates,
        userAgent = "${environment.payback.consumer.consumerInUrl}/${buildVersion.name} (${buildVersion.code}; Android ${Build.VERSION.RELEASE})"
    )

    @Provides
    fun provideOkHttpClient(
        environment: Environment,
        httpClientProvider: HttpClientProvider,
        config: HttpClientProvider.HttpClientConfig
    ): OkHttpClient = httpClientProvider.createClientBuilder(config)
        .addInterceptor(BasicAuthInterceptor(environment.payback.basicAuth.username, environment.payback.basicAuth.password))
        .build()

    /**
     * The client is only built on the first call.
     */
    @Provides
    fun provideRetrofit(endpoint: HttpUrl, clientLazy: Lazy<OkHttpClient>, gsonConverter: GsonConverterFactory): Retrofit =
        Retrofit.Builder()
            .baseUrl(endpoint)
            .callFactory { request -> clientLazy.get().newCall(request) }
            .addConverterFactory(gsonConverter)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
}
