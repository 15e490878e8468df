/*
 * Starts a card-number-and-secret login that also carries this device's stored trusted-device
 * identifiers. The stored devices are read first, and their emission is handed to
 * SecureAuthenticateRequestFunction, which builds and sends the request.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.AliasType
import de.jaltavo.core.api.data.SecretType
import de.jaltavo.core.api.data.SecureAuthenticate
import io.reactivex.Single
import javax.inject.Inject

/**
 * The alias is always typed as a card number here, and the secret type is derived from the secret
 * itself. The request is built only once the stored devices are emitted.
 */
@TrustedDevicesScope
class SecureAuthenticateInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
    private val getDeviceNameInteractor: GetDeviceNameInteractor,
    private val getStoredTrustedDevicesInteractor: GetStoredTrustedDevicesInteractor,
) {

    /**
     * Sends the stored device enrolments along, so that a trusted device can log in without approval.
     */
    operator fun invoke(
        alias: String,
        secret: String,
        captchaAnswer: String?,
        captchaAnswerSecondary: String?,
    ): Single<RestApiClient.Result<SecureAuthenticate.Result>> =
        getStoredTrustedDevicesInteractor().flatMap(
            SecureAuthenticateRequestFunction(
                restApiClient, getDeviceNameInteractor, alias, AliasType.CARD_NUMBER, secret,
                SecretType.fromValue(secret), captchaAnswer, captchaAnswerSecondary,
            )
        )
}
