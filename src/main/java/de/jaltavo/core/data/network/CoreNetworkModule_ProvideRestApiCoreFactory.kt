/*
 * Factory for RestApiCore: each get() pulls one instance from all six providers and passes them,
 * in the module function's parameter order, to CoreNetworkModule.provideRestApiCore, which
 * reorders them for the constructor. No result is cached, so repeated get() calls build separate
 * RestApiCore objects.
 */
package de.jaltavo.core.data.network

import dagger.internal.Factory
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.interfaces.RestCoreInterface
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Provider

class CoreNetworkModule_ProvideRestApiCoreFactory(
  private val restCoreInterfaceProvider: Provider<RestCoreInterface>,
  private val requestGeneratorProvider: Provider<RequestGenerator>,
  private val environmentProvider: Provider<Environment>,
  private val sharedPrefManagerProvider: Provider<SharedPrefManager>,
  private val transformersProvider: Provider<Transformers>,
  private val networkUtilsProvider: Provider<NetworkUtils>
) : Factory<RestApiCore> {

  /**
   * Providers are resolved eagerly from left to right, so if any provider throws, construction
   * stops before the module function runs.
   */
  override fun get() = CoreNetworkModule.provideRestApiCore(restCoreInterfaceProvider.get(),
      requestGeneratorProvider.get(), environmentProvider.get(), sharedPrefManagerProvider.get(),
      transformersProvider.get(), networkUtilsProvider.get())

}
