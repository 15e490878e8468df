/*
 * Dagger module for the math v2 endpoint: it derives a base HttpUrl from the payback URL plus the
 * consumer path segment. It builds a Retrofit on that URL with Gson conversion and RxJava2 call
 * adapters, and creates MathRestInterface from that Retrofit. The interface is then combined with
 * user, placeholder and request-generation helpers into a MathAccessCodeHelper, so the chain runs
 * URL, then Retrofit, then interface, then helper.
 */
package de.jaltavo.core.data.network.math

import android.net.Uri
import dagger.Lazy
import dagger.Module
import dagger.Provides
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal object MathModule {
    @Provides
    fun provideHttpUrl(environment: Environment): HttpUrl {
        // appendPath encodes the consumer segment, while appendEncodedPath adds the fixed suffix
        // unchanged. The trailing slash is required because Retrofit rejects a base URL whose path
        // does not end in '/'. For example, base path /api and segment c give /api/c/math/v2/.
        return Uri.parse(environment.payback.url)
            .buildUpon()
            .appendPath(environment.payback.consumer.consumerInUrl)
            .appendEncodedPath("math/v2/")
            .build()
            .toString()
            .toHttpUrlOrNull() ?: throw IllegalArgumentException("Could not parse url: ${environment.payback.url}")
    }

    @Provides
    fun provideRetrofit(
        endpoint: HttpUrl,
        client: Lazy<OkHttpClient>,
        gsonConverter: GsonConverterFactory
    ): Retrofit {

        // Lazy.get() returns the same client for every later request, so only the first request
        // pays the creation cost.
        return Retrofit.Builder()
            // the OkHttpClient is only created when the first call is made
            .callFactory(Call.Factory { request -> client.get().newCall(request) })
            .baseUrl(endpoint)
            .addConverterFactory(gsonConverter)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    fun provideMathRestInterface(retrofit: Retrofit): MathRestInterface {
        return retrofit.create(MathRestInterface::class.java)
    }

    @Provides
    fun provideMathAccessCodeHelper(
        userManager: UserManager,
        placeholderHelper: PlaceholderHelper,
        mathRestInterface: MathRestInterface,
        requestGenerator: RequestGenerator
    ): MathAccessCodeHelper {
        return MathAccessCodeHelper(userManager, placeholderHelper, mathRestInterface, requestGenerator)
    }
}
