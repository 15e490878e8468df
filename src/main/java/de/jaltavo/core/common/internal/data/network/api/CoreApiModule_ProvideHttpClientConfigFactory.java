/*
 * Dagger factory for the HTTP client configuration. get() reads the environment, the build version
 * and the list of pinned certificate hosts from their providers, in that order, and passes them to
 * CoreApiModule.INSTANCE.provideHttpClientConfig. Nothing is stored here, so each call queries the
 * providers again and asks the module for a config again.
 */
package de.jaltavo.core.common.internal.data.network.api;

import dagger.internal.Factory;

import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.network.CertificateHost;
import de.jaltavo.core.network.HttpClientProvider;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class CoreApiModule_ProvideHttpClientConfigFactory implements Factory<HttpClientProvider.HttpClientConfig> {
  private final Provider<Environment> environmentProvider;

  private final Provider<BuildVersion> buildVersionProvider;

  /**
   * Supplies the whole pinned-host list in one value, rather than one host at a time.
   */
  private final Provider<List<CertificateHost>> pinnedCertificatesProvider;

  public CoreApiModule_ProvideHttpClientConfigFactory(Provider<Environment> environmentProvider,
      Provider<BuildVersion> buildVersionProvider,
      Provider<List<CertificateHost>> pinnedCertificatesProvider) {
    this.environmentProvider = environmentProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.pinnedCertificatesProvider = pinnedCertificatesProvider;
  }

  /**
   * All three providers are resolved before the module method runs, so a failing dependency
   * surfaces here first.
   */
  @Override
  public HttpClientProvider.HttpClientConfig get() {
    return provideHttpClientConfig(environmentProvider.get(), buildVersionProvider.get(), pinnedCertificatesProvider.get());
  }

  public static CoreApiModule_ProvideHttpClientConfigFactory create(
      Provider<Environment> environmentProvider, Provider<BuildVersion> buildVersionProvider,
      Provider<List<CertificateHost>> pinnedCertificatesProvider) {
    return new CoreApiModule_ProvideHttpClientConfigFactory(environmentProvider, buildVersionProvider, pinnedCertificatesProvider);
  }

  public static HttpClientProvider.HttpClientConfig provideHttpClientConfig(Environment environment,
      BuildVersion buildVersion, List<CertificateHost> pinnedCertificates) {
    HttpClientProvider.HttpClientConfig config = CoreApiModule.INSTANCE.provideHttpClientConfig(environment, buildVersion, pinnedCertificates);
    // Turns a null config into a NullPointerException rather than injecting null.
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
