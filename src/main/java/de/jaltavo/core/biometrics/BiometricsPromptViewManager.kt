package de.jaltavo.core.biometrics

import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import de.jaltavo.core.biometrics.interactor.DecipherCipherInteractor
import de.jaltavo.core.common.internal.data.errors.PaybackError
import de.jaltavo.core.common.internal.util.ResourceHelper

/**
 * @property resourceHelper The [ResourceHelper] used to retrieve resources.
 * @property decipherCipherInteractor The [DecipherCipherInteractor] used to decrypt the value when auth is successful.
 */
class BiometricsPromptViewManager(
    val resourceHelper: ResourceHelper,
    val decipherCipherInteractor: DecipherCipherInteractor) {

    /**
     * This class holds configuration values that are used to configure the biometric prompt
     * @property title The resource id of the title in the prompt
     * @property subtitle The resource id of the subtitle in the prompt
     * @property cancelText The resource id of the text on the cancel button in the prompt
     */
    data class PromptConfig(
        @StringRes
        val title: Int,
        @StringRes
        val subtitle: Int,
        @StringRes
        val cancelText: Int)

    /**
     * The prompt's texts from [config].
     */
    fun createPromptInfo(config: PromptConfig): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(resourceHelper.getString(config.title))
            .setSubtitle(resourceHelper.getString(config.subtitle))
            .setNegativeButtonText(resourceHelper.getString(config.cancelText))
            .build()

    /**
     * A prompt callback that deciphers the value stored for [feature] and hands it to [onResult]; prompt errors go
     * to [onError].
     */
    fun initBiometricCallback(
        feature: PaybackBiometricsManager.BiometricFeature,
        onResult: (PaybackBiometricsManager.ResultBiometric<String>) -> Unit,
        onError: (PaybackError) -> Unit
    ): BiometricPrompt.AuthenticationCallback = InitBiometricCallback(this, onError, feature, onResult)

    /**
     * Signals that the decrypted value is blank.
     */
    class DecryptedValueEmptyException : Exception(DECRYPTED_VALUE_EMPTY_EXCEPTION_MESSAGE)

    /**
     * Private, yet DecryptedValueEmptyException can read it, because Kotlin lets nested classes
     * access private members of the outer class's companion.
     */
    companion object {
        /**
         * Every DecryptedValueEmptyException carries this same fixed message.
         */
        private const val DECRYPTED_VALUE_EMPTY_EXCEPTION_MESSAGE = "Decrypted value is empty"
    }
}
