/*
 * Implements a Dagger Factory that builds a new LoginUtilsCountrySpecific on every get() call from
 * six Providers. It resolves each Provider at that moment and passes the results in constructor
 * order, so instance sharing depends on how those Providers are scoped.
 */
package de.jaltavo.app.ui.login.di

import android.app.Application

import dagger.internal.Factory

import de.jaltavo.app.ui.login.utils.LoginUtilsCountrySpecific
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.util.url.UrlDispatcher

import javax.inject.Provider

public class LoginUtilsModule_ProvideLoginUtilsFactory(
  val environment: Provider<Environment>,
  val urlDispatcher: Provider<UrlDispatcher>,
  val application: Provider<Application>,
  val remoteConfigManager: Provider<RemoteConfigManager>,
  val resourceHelper: Provider<ResourceHelper>,
  val getLoyaltyProgramInteractor: Provider<GetLoyaltyProgramInteractor>,
) : Factory<LoginUtilsCountrySpecific> {
  /**
   * The argument order follows LoginUtilsCountrySpecific's constructor: environment, URL
   * dispatcher, application, remote config, resources, then loyalty program.
   */
  public override fun `get`(): LoginUtilsCountrySpecific =
      LoginUtilsCountrySpecific(environment.`get`(), urlDispatcher.`get`(), application.`get`(),
      remoteConfigManager.`get`(), resourceHelper.`get`(), getLoyaltyProgramInteractor.`get`())
}
