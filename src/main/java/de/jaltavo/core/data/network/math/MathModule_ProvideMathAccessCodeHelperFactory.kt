/*
 * Factory for MathAccessCodeHelper: every get() pulls a fresh value from each of the four
 * providers, in the order user manager, placeholder helper, math interface, request generator. It
 * passes them straight to MathModule.provideMathAccessCodeHelper, which keeps that order for the
 * constructor.
 */
package de.jaltavo.core.data.network.math

import dagger.internal.Factory
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import javax.inject.Provider

class MathModule_ProvideMathAccessCodeHelperFactory(
  private val userManagerProvider: Provider<UserManager>,
  private val placeholderHelperProvider: Provider<PlaceholderHelper>,
  private val mathRestInterfaceProvider: Provider<MathRestInterface>,
  private val requestGeneratorProvider: Provider<RequestGenerator>
) : Factory<MathAccessCodeHelper> {

  override fun get() = MathModule.provideMathAccessCodeHelper(userManagerProvider.get(),
      placeholderHelperProvider.get(), mathRestInterfaceProvider.get(),
      requestGeneratorProvider.get())

}
