package de.jaltavo.app.account.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.MemberSecurity
import de.jaltavo.core.api.data.SecretType
import de.jaltavo.core.api.data.SetSecret
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.EncipherValueInteractor
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sets a new PIN or password. The session token the backend hands back replaces the old one, and
 * where the secret is kept for biometric relogin, the new one is stored in its place.
 */
class ChangeSecretInteractor @Inject constructor(
    private val userManager: UserManager,
    private val restApiClient: RestApiClient,
    private val canUseBiometricsInteractor: CanUseBiometricsInteractor,
    private val encipherValueInteractor: EncipherValueInteractor
) {

    operator fun invoke(secretType: SecretType, secret: String): Single<RestApiClient.Result<SetSecret.Result>> {
        val user = userManager.orCreateUser
        return restApiClient.setSecret(user.token ?: "", MemberSecurity(secretType.value, secret))
            .flatMap { result ->
                if (result !is RestApiClient.Result.Success) return@flatMap Single.just(result)
                user.token = result.value.response.token
                if (canUseBiometricsInteractor.canUseBiometrics())
                    encipherValueInteractor.encipherValue(secret, PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE).map { result }
                else Single.just(result)
            }
    }

}
