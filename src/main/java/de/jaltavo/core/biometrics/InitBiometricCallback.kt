/*
 * Maps the biometric prompt's outcome onto two handlers. Prompt errors go to onError, while a
 * successful authentication deciphers the stored value for feature through the manager's
 * DecipherCipherInteractor and reports the result, failures included, through onResult.
 */
package de.jaltavo.core.biometrics

import androidx.biometric.BiometricPrompt
import de.jaltavo.core.common.internal.data.errors.PaybackError

/**
 * Handles the authentication outcome of the biometric prompt.
 *
 * @property onError Called for authentication errors other than the negative button and timeout.
 * @property onResult The attached result handler
 */
internal class InitBiometricCallback(
    private val manager: BiometricsPromptViewManager,
    private val onError: (PaybackError) -> Unit,
    private val feature: PaybackBiometricsManager.BiometricFeature,
    private val onResult: (PaybackBiometricsManager.ResultBiometric<String>) -> Unit
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Any other code, such as a lockout, becomes FINGERPRINT_AUTH_CANCELED_ERROR carrying the
        // system's message text, even when the user did not cancel.
        when (errorCode) {
            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            BiometricPrompt.ERROR_TIMEOUT -> {
                // Negative button and timeout are not reported.
            }
            else -> onError(
                PaybackError(
                    PaybackError.PaybackErrorCodes.FINGERPRINT_AUTH_CANCELED_ERROR,
                    errString.toString()
                )
            )
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val decrypted = manager.decipherCipherInteractor(result.cryptoObject, feature)
        when (decrypted) {
            is PaybackBiometricsManager.ResultBiometric.Success -> {
                // A successful decipher that yields a blank string, such as "  ", is still
                // reported as an Error wrapping DecryptedValueEmptyException.
                if (decrypted.value.isNotBlank()) {
                    onResult(PaybackBiometricsManager.ResultBiometric.Success(decrypted.value))
                } else {
                    onResult(
                        PaybackBiometricsManager.ResultBiometric.Error(BiometricsPromptViewManager.DecryptedValueEmptyException())
                    )
                }
            }
            is PaybackBiometricsManager.ResultBiometric.Error -> {
                // The interactor's own error is not forwarded: every decipher failure reaches
                // onResult as FINGERPRINT_KEYSTORE_INVALIDATED_ERROR.
                onResult(PaybackBiometricsManager.ResultBiometric.Error(PaybackError(PaybackError.PaybackErrorCodes.FINGERPRINT_KEYSTORE_INVALIDATED_ERROR)))
            }
        }
    }
}
