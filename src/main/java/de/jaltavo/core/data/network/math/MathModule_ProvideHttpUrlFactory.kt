/*
 * Resolves the Environment on each get() and returns the composed math/v2 base URL from
 * MathModule.provideHttpUrl, rethrowing its parse failure.
 */
package de.jaltavo.core.data.network.math

import dagger.internal.Factory
import de.jaltavo.core.config.environment.interfaces.Environment
import javax.inject.Provider
import okhttp3.HttpUrl

class MathModule_ProvideHttpUrlFactory(
  private val environmentProvider: Provider<Environment>
) : Factory<HttpUrl> {

  override fun get() = MathModule.provideHttpUrl(environmentProvider.get())

}
