/*
 * On each get(), this factory asks its provider for a Retrofit and lets CoreNetworkModule create
 * the RestCoreInterface proxy from it.
 */
package de.jaltavo.core.data.network

import dagger.internal.Factory
import de.jaltavo.core.common.internal.data.network.api.interfaces.RestCoreInterface
import javax.inject.Provider
import retrofit2.Retrofit

class CoreNetworkModule_ProvideRestCoreInterfaceFactory(
  private val retrofitProvider: Provider<Retrofit>
) : Factory<RestCoreInterface> {

  override fun get() = CoreNetworkModule.provideRestCoreInterface(retrofitProvider.get())

}
