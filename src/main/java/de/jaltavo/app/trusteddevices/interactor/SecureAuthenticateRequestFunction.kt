/*
 * Builds one secure-authentication request from the stored trusted devices emitted upstream. It
 * reads the device name, collects the stored member device identifiers and adjusts the alias. It
 * attaches a captcha answer only when both parts are present, then returns the REST client's
 * single. Because it is used as a flatMap step, this work runs once for each stored-devices
 * emission.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.AliasType
import de.jaltavo.core.api.data.CaptchaAnswer
import de.jaltavo.core.api.data.MemberAliasAuthentication
import de.jaltavo.core.api.data.MemberIdentification
import de.jaltavo.core.api.data.MemberSecurity
import de.jaltavo.core.api.data.SecretType
import de.jaltavo.core.api.data.SecureAuthenticate
import de.jaltavo.core.storage.StorageManager
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal class SecureAuthenticateRequestFunction(
    private val restApiClient: RestApiClient,
    private val getDeviceNameInteractor: GetDeviceNameInteractor,
    private val alias: String,
    private val aliasType: AliasType,
    private val secret: String,
    private val secretType: SecretType,
    private val captchaAnswerAnswer: String?,
    private val captchaAnswerSecondary: String?,
) : Function<StorageManager.Result<List<TrustedDevicesRepository.TrustedDeviceItem>>, SingleSource<RestApiClient.Result<SecureAuthenticate.Result>>> {

    override fun apply(t: StorageManager.Result<List<TrustedDevicesRepository.TrustedDeviceItem>>): SingleSource<RestApiClient.Result<SecureAuthenticate.Result>> {
        val deviceId = getDeviceNameInteractor()
        // A storage result without a value leaves the identifier list null rather than empty,
        // while an empty stored list yields an empty list.
        val trustedDevices = t.value
        val memberDeviceIdentifiers = trustedDevices?.map { it.memberDeviceIdentifier }

        val cardNumberPrefix = restApiClient.requestGenerator.environmentConfig.countryCardPrefix
        // 10-digit card numbers are sent with the configured prefix in front
        val transformedAlias = if (aliasType == AliasType.CARD_NUMBER && alias.length == 10 && !cardNumberPrefix.isNullOrBlank()) {
            // For example, alias 1234567890 with prefix 12 becomes 121234567890. An 11-character
            // alias or a blank prefix leaves the alias unchanged, and the length test counts
            // characters, not digits.
            cardNumberPrefix + alias
        } else {
            alias
        }

        // RestApiClient.secureAuthenticate maps the result, then the errors, then applies the
        // fallback mapping to the emitted value. The validity is 2 minutes, sent as 120.
        return restApiClient.secureAuthenticate(
            authentication = MemberAliasAuthentication(
                identification = MemberIdentification(
                    value = transformedAlias,
                    type = aliasType.value,
                ),
                security = MemberSecurity(
                    secretType = secretType.value,
                    secret = secret,
                ),
            ),
            captchaAnswer = if (captchaAnswerAnswer.isNullOrBlank().not() && captchaAnswerSecondary.isNullOrBlank().not()) {
                // Both captcha parts must be non-blank; if either is null or blank, neither is
                // sent. The checkNotNull calls cannot fail here, because that test already
                // excluded null.
                CaptchaAnswer(
                    redirectUri = checkNotNull(captchaAnswerAnswer),
                    state = checkNotNull(captchaAnswerSecondary),
                )
            } else {
                null
            },
            clientDisplayName = deviceId,
            authorizationRequestValidityDuration = TimeUnit.MINUTES.toSeconds(2),
            managedMemberDeviceIdentifiers = memberDeviceIdentifiers,
        )
    }
}
