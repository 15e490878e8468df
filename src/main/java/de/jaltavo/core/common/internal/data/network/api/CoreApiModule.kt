package de.jaltavo.core.common.internal.data.network.api

import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import dagger.Lazy
import dagger.Module
import dagger.Provides
import de.jaltavo.core.api.util.BasicAuthInterceptor
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.network.CertificateHost
import de.jaltavo.core.network.HttpClientProvider
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * The HTTP client set-up shared by the backend clients, and the Gson Retrofit of the legacy client.
 */
@Module
object CoreApiModule {

    /** Dates (such as the feed's update times kept in preferences) are written and read as ISO texts. */
    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(ZonedDateTime::class.java, object : TypeAdapter<ZonedDateTime>() {
            override fun write(out: JsonWriter, value: ZonedDateTime) {
                out.value(value.toString())
            }

            override fun read(reader: JsonReader): ZonedDateTime = ZonedDateTime.parse(reader.nextString())
        }.nullSafe())
        .create()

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
