/*
 * Handles the network side of logging in for the legacy login flow on top of
 * RestApiLegacyRepository. secureAuthenticate passes straight through to an interactor.
 * reloginUser first writes the alias and token onto the UserManager's user, then builds one
 * Completable chain: optional biometric enciphering of the secret, a retry mapper, an
 * entitlement-consent mapper, login tracking and a push-token update. A logout handler takes over
 * on any error in that chain. The mappers, the tracking action and the error handler all receive
 * this repository, so they can use its public dependencies.
 */
package de.jaltavo.app.ui.login.repository

import android.app.Application
import app.login.repository.EntitlementConsentsMapper
import app.login.repository.LoginRetryMapper
import app.login.repository.LoginTrackingAction
import app.login.repository.LogoutErrorHandler

import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.reactive.manager.RestApiLegacyRepository
import de.jaltavo.app.trusteddevices.interactor.SecureAuthenticateInteractor
import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.SecureAuthenticate
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor
import de.jaltavo.core.biometrics.interactor.EncipherValueInteractor
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.model.types.AliasType
import de.jaltavo.core.common.internal.util.StringUtils
import de.jaltavo.core.interactor.UpdateEntitlementConsentsInteractor
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.relogin.LoginMode
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.user.LogoutUserInteractor
import de.jaltavo.core.user.User
import de.jaltavo.core.user.UserManager

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletableFromSingle

import javax.inject.Provider

/**
 * Open, together with its two public methods, so that it can be subclassed. loginRequirements is
 * the only constructor dependency allowed to be null.
 */
open class LoginLegacyRepository(core: RestApiCore,
                                 application: Application,
                                 val loginRequirements: LoginRequirementsCountrySpecific?,
                                 val userManager: UserManager,
                                 val trackerDelegate: TrackerDelegate,
                                 val pushTokenManager: PushTokenManager,
                                 transformers: Transformers,
                                 errorCommand: Provider<ErrorCommand>,
                                 val canUseBiometricsInteractor: CanUseBiometricsInteractor,
                                 val encipherValueInteractor: EncipherValueInteractor,
                                 val deleteBiometricsDataInteractor: DeleteBiometricsDataInteractor,
                                 val secureAuthenticateInteractor: SecureAuthenticateInteractor,
                                 val updateEntitlementConsentsInteractor: UpdateEntitlementConsentsInteractor,
                                 val logoutUserInteractor: LogoutUserInteractor,
                                 val getLoyaltyProgramInteractor:GetLoyaltyProgramInteractor) : RestApiLegacyRepository(core, errorCommand, application, transformers) {

    /**
     * Runs after the superclass constructor has already received the same application and
     * transformers, and sets the inherited context and transformers fields to them.
     */
    init {
        this.context = application
        this.transformers = transformers
    }

    open fun secureAuthenticate(
            alias: String, secret: String, captchaAnswer: String?,
            captchaAnswerSecondary: String?
    ): Single<RestApiClient.Result<SecureAuthenticate.Result>> {
        // Calls the interactor through its invoke operator and returns its Single unchanged. Both
        // captcha answers may be null.
        return secureAuthenticateInteractor(alias, secret, captchaAnswer, captchaAnswerSecondary)
    }

    /**
     * Logs the user in again. If biometrics can be used and a secret is given, the secret is enciphered first.
     * @param loginMode login mode
     * @param alias     user login, applied when not blank
     * @param token     token stored for the user
     * @param secret    secret to encipher, may be null
     * @return completable data source
     */
    open fun reloginUser(loginMode: LoginMode, alias: String?, token: String?, secret: String?): Completable {
        // The alias and token below are written onto this user object before any network step is
        // subscribed.
        val user: User = userManager.orCreateUser
        // A null or blank alias leaves the user's stored alias as it is. Otherwise the alias type
        // is derived from the alias text itself.
        if (!StringUtils.isNullOrBlank(alias)) {
            alias?.let { _alias->
                user.setAlias(_alias,
                        AliasType.fromString(alias).aliasType
                )
            }

        }
        // The token is written unconditionally, so a null token replaces any token the user
        // already had.
        user.setToken(token)
        // The biometrics condition is evaluated when reloginUser is called, not on subscription.
        // With a null secret, canUseBiometrics is never called and the chain starts from
        // Single.just(true). The Single's final value is discarded by CompletableFromSingle.
        // Tracking runs only after both mappers succeed, and the push-token update only after
        // tracking. onErrorResumeNext wraps the whole chain, so a failure in enciphering, either
        // mapper, tracking or the push update is routed to LogoutErrorHandler.
        return CompletableFromSingle((if (secret != null && canUseBiometricsInteractor.canUseBiometrics()) encipherValueInteractor.encipherValue(
                secret, PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE
        ) else Single.just(true)).flatMap(LoginRetryMapper(this))
                .flatMap(EntitlementConsentsMapper(this, user, loginMode)))
                .andThen(CompletableFromAction(LoginTrackingAction(this, loginMode))
                        .andThen(CompletableFromAction(Action { pushTokenManager.updatePushToken() })))
                .onErrorResumeNext(LogoutErrorHandler(this, user, loginMode))
    }

}
