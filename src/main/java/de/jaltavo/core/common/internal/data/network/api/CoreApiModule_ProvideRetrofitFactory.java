/*
 * Dagger factory for the Retrofit instance. get() resolves the base HttpUrl and the
 * GsonConverterFactory at once but passes the OkHttpClient as a Lazy, then delegates to
 * CoreApiModule.INSTANCE.provideRetrofit and rejects a null result.
 */
package de.jaltavo.core.common.internal.data.network.api;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CoreApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<HttpUrl> endpointProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterProvider;

  public CoreApiModule_ProvideRetrofitFactory(Provider<HttpUrl> endpointProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    this.endpointProvider = endpointProvider;
    this.clientProvider = clientProvider;
    this.gsonConverterProvider = gsonConverterProvider;
  }

  /**
   * DoubleCheck.lazy wraps the client provider, so the OkHttpClient is obtained only when the
   * module first calls get() on the Lazy, and that Lazy then reuses it. Each call here makes a
   * fresh Lazy, so two Retrofit builds do not share a client through this path.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(endpointProvider.get(), DoubleCheck.lazy(clientProvider), gsonConverterProvider.get());
  }

  public static CoreApiModule_ProvideRetrofitFactory create(Provider<HttpUrl> endpointProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    return new CoreApiModule_ProvideRetrofitFactory(endpointProvider, clientProvider, gsonConverterProvider);
  }

  public static Retrofit provideRetrofit(HttpUrl endpoint, Lazy<OkHttpClient> clientLazy,
      GsonConverterFactory gsonConverter) {
    Retrofit retrofit = CoreApiModule.INSTANCE.provideRetrofit(endpoint, clientLazy, gsonConverter);
    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
