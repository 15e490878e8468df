/*
 * Factory for the math Retrofit: get() resolves the base URL and the Gson converter at once, but
 * passes the OkHttpClient provider wrapped as a Lazy, so the client is requested only when a call
 * is made.
 */
package de.jaltavo.core.data.network.math

import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MathModule_ProvideRetrofitFactory(
  private val httpUrlProvider: Provider<HttpUrl>,
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val gsonConverterFactoryProvider: Provider<GsonConverterFactory>
) : Factory<Retrofit> {
  /**
   * A new DoubleCheck.lazy is created on each get(), so each built Retrofit remembers its own
   * client lookup.
   */
  override fun get() = MathModule.provideRetrofit(httpUrlProvider.get(),
      DoubleCheck.lazy(okHttpClientProvider), gsonConverterFactoryProvider.get())

}
