/*
 * Supplies MatcherRegistry objects to a Dagger graph. It pulls seven dependencies from their
 * injected providers and hands them to the MatcherRegistry constructor. The factory keeps no state
 * of its own beyond the providers it was given.
 */
package de.jaltavo.app

import dagger.internal.Factory

import de.jaltavo.app.deeplinks.LoginWithDeeplinkInteractor
import de.jaltavo.app.deeplinks.MatcherRegistry
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextIntentHelper
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper

import javax.inject.Provider

/**
 * Each get() call builds a new MatcherRegistry and resolves all seven providers again.
 */
class AppModule_Companion_ProvidesMatcherRegistryFactory(
  val environmentProvider: Provider<Environment>,
  val placeholderHelperProvider: Provider<PlaceholderHelper>,
  val partnerContextIntentHelperProvider: Provider<PartnerContextIntentHelper>,
  val navigatorProvider: Provider<Navigator>,
  val loginWithDeeplinkInteractorProvider: Provider<LoginWithDeeplinkInteractor>,
  val paybackServiceManagerProvider: Provider<PaybackServiceManager>,
  val isFeatureEnabledInteractorProvider: Provider<IsFeatureEnabledInteractor>
) : Factory<MatcherRegistry> {

  override fun get(): MatcherRegistry {
    // Each Provider is asked in turn, in the constructor's parameter order. Whether a value is
    // shared or fresh depends on the binding behind that provider, not on this factory.
    val environment = environmentProvider.get()
    val placeholderHelper = placeholderHelperProvider.get()
    val partnerContextIntentHelper = partnerContextIntentHelperProvider.get()
    val navigator = navigatorProvider.get()
    val loginWithDeeplinkInteractor = loginWithDeeplinkInteractorProvider.get()
    val paybackServiceManager = paybackServiceManagerProvider.get()
    val isFeatureEnabledInteractor = isFeatureEnabledInteractorProvider.get()
    // Arguments are positional and must follow MatcherRegistry's constructor signature, so a
    // reordered or added parameter there requires matching changes here.
    return MatcherRegistry(environment, placeholderHelper, partnerContextIntentHelper, navigator, loginWithDeeplinkInteractor, paybackServiceManager, isFeatureEnabledInteractor)
  }
}
