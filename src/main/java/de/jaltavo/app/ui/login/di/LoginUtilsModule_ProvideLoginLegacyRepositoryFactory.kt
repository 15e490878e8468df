/*
 * Implements a Dagger Factory that builds a LoginLegacyRepository from fifteen injected Providers.
 * The Providers are only stored at construction time. Every get() call resolves them in
 * constructor order and returns a newly built repository, so any sharing of instances comes from
 * how each Provider is scoped, not from this class. ErrorCommand is the one exception: its
 * Provider object is handed over as is rather than resolved, so the repository can obtain
 * ErrorCommand instances itself, later or repeatedly.
 */
package de.jaltavo.app.ui.login.di

import android.app.Application

import dagger.internal.Factory

import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.trusteddevices.interactor.SecureAuthenticateInteractor
import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor
import de.jaltavo.core.biometrics.interactor.EncipherValueInteractor
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.interactor.UpdateEntitlementConsentsInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.user.LogoutUserInteractor
import de.jaltavo.core.user.UserManager

import javax.inject.Provider

/**
 * Each constructor parameter wraps one dependency, which stays unresolved until get() is called.
 */
public class LoginUtilsModule_ProvideLoginLegacyRepositoryFactory(
  val restApiCore: Provider<RestApiCore>,
  val application: Provider<Application>,
  val loginRequirementsCountrySpecific: Provider<LoginRequirementsCountrySpecific>,
  val userManager: Provider<UserManager>,
  val trackerDelegate: Provider<TrackerDelegate>,
  val pushTokenManager: Provider<PushTokenManager>,
  val transformers: Provider<Transformers>,
  val errorCommandProvider: Provider<ErrorCommand>,
  val canUseBiometricsInteractor: Provider<CanUseBiometricsInteractor>,
  val encipherValueInteractor: Provider<EncipherValueInteractor>,
  val deleteBiometricsDataInteractor: Provider<DeleteBiometricsDataInteractor>,
  val secureAuthenticateInteractor: Provider<SecureAuthenticateInteractor>,
  val updateEntitlementConsentsInteractor: Provider<UpdateEntitlementConsentsInteractor>,
  val logoutUserInteractor: Provider<LogoutUserInteractor>,
  val getLoyaltyProgramInteractor: Provider<GetLoyaltyProgramInteractor>,
) : Factory<LoginLegacyRepository> {
  /**
   * The arguments are positional and must keep LoginLegacyRepository's constructor order. Several
   * neighbours share types, such as the three biometrics interactors and the interactors near the
   * end, so a swap between them could still compile. The errorCommandProvider argument is passed
   * without get().
   */
  public override fun `get`(): LoginLegacyRepository =
      LoginLegacyRepository(restApiCore.`get`(), application.`get`(),
      loginRequirementsCountrySpecific.`get`(), userManager.`get`(), trackerDelegate.`get`(),
      pushTokenManager.`get`(), transformers.`get`(), errorCommandProvider, canUseBiometricsInteractor.`get`(),
      encipherValueInteractor.`get`(), deleteBiometricsDataInteractor.`get`(),
      secureAuthenticateInteractor.`get`(), updateEntitlementConsentsInteractor.`get`(),
      logoutUserInteractor.`get`(), getLoyaltyProgramInteractor.`get`())
}
