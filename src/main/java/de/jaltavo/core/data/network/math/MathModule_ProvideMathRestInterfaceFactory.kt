/*
 * On each get(), this factory takes a Retrofit from its provider and creates the MathRestInterface
 * proxy through MathModule.
 */
package de.jaltavo.core.data.network.math

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class MathModule_ProvideMathRestInterfaceFactory(
  private val retrofitProvider: Provider<Retrofit>
) : Factory<MathRestInterface> {

  override fun get() = MathModule.provideMathRestInterface(retrofitProvider.get())

}
