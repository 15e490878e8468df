/*
 * Each get() fetches an Environment from the provider and returns a fresh RequestGenerator through
 * CoreNetworkModule.provideRequestGenerator; nothing is cached between calls.
 */
package de.jaltavo.core.data.network

import dagger.internal.Factory
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.config.environment.interfaces.Environment
import javax.inject.Provider

class CoreNetworkModule_ProvideRequestGeneratorFactory(
  private val environmentProvider: Provider<Environment>
) : Factory<RequestGenerator> {

  override fun get() = CoreNetworkModule.provideRequestGenerator(environmentProvider.get())

}
