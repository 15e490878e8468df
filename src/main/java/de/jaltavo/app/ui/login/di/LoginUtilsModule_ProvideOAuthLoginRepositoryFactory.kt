/*
 * Implements a Dagger Factory that builds a new OAuthLoginLegacyRepository from eight Providers
 * each time get() runs. It resolves seven of them on the spot. ErrorCommand is handed over as its
 * Provider, so the repository can fetch instances itself. The LoginLegacyRepository it depends on
 * also arrives through a Provider, resolved only inside get().
 */
package de.jaltavo.app.ui.login.di

import dagger.internal.Factory

import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific
import de.jaltavo.app.ui.login.OAuthLoginLegacyRepository
import de.jaltavo.app.ui.login.OauthLoginInteractor
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.user.UserManager

import javax.inject.Provider

/**
 * The constructor stores the Providers without resolving any of them, so building this factory
 * triggers no dependency construction.
 */
public class LoginUtilsModule_ProvideOAuthLoginRepositoryFactory(
  val loginRequirementsCountrySpecific: Provider<LoginRequirementsCountrySpecific>,
  val oauthLoginInteractor: Provider<OauthLoginInteractor>,
  val invalidateCacheInteractor: Provider<InvalidateCacheInteractor>,
  val errorCommandProvider: Provider<ErrorCommand>,
  val pushTokenManager: Provider<PushTokenManager>,
  val trackerDelegate: Provider<TrackerDelegate>,
  val userManager: Provider<UserManager>,
  val loginLegacyRepository: Provider<LoginLegacyRepository>,
) : Factory<OAuthLoginLegacyRepository> {
  /**
   * The arguments are positional in OAuthLoginLegacyRepository's constructor order, with
   * errorCommandProvider deliberately left unresolved.
   */
  public override fun `get`(): OAuthLoginLegacyRepository =
      OAuthLoginLegacyRepository(loginRequirementsCountrySpecific.`get`(),
      oauthLoginInteractor.`get`(), invalidateCacheInteractor.`get`(), errorCommandProvider,
      pushTokenManager.`get`(), trackerDelegate.`get`(), userManager.`get`(),
      loginLegacyRepository.`get`())
}
