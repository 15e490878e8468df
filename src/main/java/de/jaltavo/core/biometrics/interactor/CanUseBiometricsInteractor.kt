package de.jaltavo.core.biometrics.interactor

import android.app.Application
import androidx.biometric.BiometricManager

/**
 * Class that checks device capability for using Biometric data
 *
 * @constructor
 * @param application current application instance
 */
class CanUseBiometricsInteractor(private val application: Application) {

    /**
     * Biometric feature capability check
     *
     * @return true if feature is enabled
     */
    fun canUseBiometrics(): Boolean =
        BiometricManager.from(application).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
}
