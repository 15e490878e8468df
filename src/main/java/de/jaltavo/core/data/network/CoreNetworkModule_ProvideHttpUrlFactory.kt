/*
 * On every get(), this factory reads the current Environment from its provider and delegates to
 * CoreNetworkModule.provideHttpUrl, passing on that function's parse exception.
 */
package de.jaltavo.core.data.network

import dagger.internal.Factory
import de.jaltavo.core.config.environment.interfaces.Environment
import javax.inject.Provider
import okhttp3.HttpUrl

class CoreNetworkModule_ProvideHttpUrlFactory(
  private val environmentProvider: Provider<Environment>
) : Factory<HttpUrl> {

  override fun get() = CoreNetworkModule.provideHttpUrl(environmentProvider.get())

}
