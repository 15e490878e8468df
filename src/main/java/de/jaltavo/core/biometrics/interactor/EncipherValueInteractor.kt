package de.jaltavo.core.biometrics.interactor

import android.util.Base64
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.biometrics.PaybackBiometricsManager.BiometricFeature
import de.jaltavo.core.biometrics.PaybackBiometricsManager.ResultBiometric
import de.jaltavo.core.biometrics.PaybackBiometricsManager.ResultBiometric.Success
import io.reactivex.Single
import javax.crypto.Cipher

/**
 * Class that encipher provided value and stores it at [PaybackBiometricsManager.BiometricFeature]
 *
 * @constructor
 * @param biometricsManager @see [PaybackBiometricsManager]
 * @param initCipherInteractor @see [InitCipherInteractor]
 */
class EncipherValueInteractor(
    private val biometricsManager: PaybackBiometricsManager,
    private val initCipherInteractor: InitCipherInteractor
) {
    /**
     * Initialization method for stored biometrics data or new encrypted one
     *
     * @param value to encrypt
     * @param feature @see [PaybackBiometricsManager]
     */
    fun encipherValue(
        value: String,
        feature: BiometricFeature
    ): Single<Boolean> = Single.fromCallable {
        when (val cipherResult = initCipherInteractor.initCipher(Cipher.ENCRYPT_MODE)) {
            is ResultBiometric.Error -> false
            is ResultBiometric.Success -> {
                // RSA encrypts a single block, so a value that is too long throws here. Any
                // failure in encrypting or storing emits false instead of an error.
                kotlin.runCatching {
                    val cipherText: String = Base64.encodeToString(
                        cipherResult.value.doFinal(
                            value.toByteArray()
                        ),
                        Base64.NO_WRAP
                    )

                    // NO_WRAP keeps the cipher text on one line. The emitted Boolean is whatever
                    // put returns.
                    biometricsManager.sharedPrefManager.put(
                        feature.persistenceKey,
                        cipherText
                    )
                }.fold(::Success) {
                    Success(false)
                }.value
            }
        }
    }
}
