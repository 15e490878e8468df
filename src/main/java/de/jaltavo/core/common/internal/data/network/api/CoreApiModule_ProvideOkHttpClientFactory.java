/*
 * Dagger factory for the OkHttpClient. get() fetches the environment, the HttpClientProvider and
 * the client config from their providers and hands all three to
 * CoreApiModule.INSTANCE.provideOkHttpClient. No client is stored, so repeated get() calls repeat
 * the whole lookup and build request.
 */
package de.jaltavo.core.common.internal.data.network.api;

import dagger.internal.Factory;

import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.network.HttpClientProvider;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CoreApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Environment> environmentProvider;

  private final Provider<HttpClientProvider> httpClientProvider;

  private final Provider<HttpClientProvider.HttpClientConfig> httpClientConfigProvider;

  public CoreApiModule_ProvideOkHttpClientFactory(Provider<Environment> environmentProvider,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<HttpClientProvider.HttpClientConfig> httpClientConfigProvider) {
    this.environmentProvider = environmentProvider;
    this.httpClientProvider = httpClientProvider;
    this.httpClientConfigProvider = httpClientConfigProvider;
  }

  /**
   * Calls all three providers on every get(), whichever values the module method ends up using.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(environmentProvider.get(), httpClientProvider.get(), httpClientConfigProvider.get());
  }

  /**
   * Takes the three providers in the same order the constructor stores them; none of them is
   * called until get().
   */
  public static CoreApiModule_ProvideOkHttpClientFactory create(
      Provider<Environment> environmentProvider, Provider<HttpClientProvider> httpClientProvider,
      Provider<HttpClientProvider.HttpClientConfig> httpClientConfigProvider) {
    return new CoreApiModule_ProvideOkHttpClientFactory(environmentProvider, httpClientProvider, httpClientConfigProvider);
  }

  public static OkHttpClient provideOkHttpClient(Environment environment,
      HttpClientProvider httpClientProvider, HttpClientProvider.HttpClientConfig config) {
    OkHttpClient client = CoreApiModule.INSTANCE.provideOkHttpClient(environment, httpClientProvider, config);
    // A null client from the module fails here with NullPointerException instead of being
    // injected.
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
