package de.jaltavo.core.biometrics.interactor

import android.util.Base64
import androidx.biometric.BiometricPrompt
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.biometrics.PaybackBiometricsManager.BiometricFeature
import de.jaltavo.core.biometrics.PaybackBiometricsManager.ResultBiometric

/**
 * Class that decipers provided cipher text data
 *
 * @constructor
 * @param biometricsManager @see [PaybackBiometricsManager]
 */
class DecipherCipherInteractor(private val biometricsManager: PaybackBiometricsManager) {
    /**
     * Deciphers the value stored for [feature] with the cipher the biometric prompt unlocked.
     *
     * @param cryptoObject the crypto object of the successful authentication
     * @param feature @see [PaybackBiometricsManager]
     */
    operator fun invoke(
        cryptoObject: BiometricPrompt.CryptoObject?,
        feature: BiometricFeature
    ): ResultBiometric<String> = kotlin.runCatching {
        val cipherText = biometricsManager.sharedPrefManager.get(feature.persistenceKey, String::class.java, "")
        String(checkNotNull(cryptoObject?.cipher).doFinal(Base64.decode(cipherText, Base64.NO_WRAP)))
    }.fold({ ResultBiometric.Success(it) }, { ResultBiometric.Error(it) })
}
