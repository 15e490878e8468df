package de.jaltavo.core.biometrics.interactor

import de.jaltavo.core.biometrics.PaybackBiometricsManager.BiometricFeature
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * Interactor class that sets the biometrics state if biometrics are enabled
 *
 * @constructor
 * @param sharedPrefManager [SharedPrefManager] instance
 * @param canUseBiometricsInteractor [CanUseBiometricsInteractor] instance
 */
class SetBiometricStateEnabledInteractor(
    private val sharedPrefManager: SharedPrefManager,
    private val canUseBiometricsInteractor: CanUseBiometricsInteractor
) {
    /**
     * Sets the biometrics state for requested [BiometricFeature] if biometrics are enabled
     *
     * @param feature [BiometricFeature]
     * @param enabled true if feature is enabled
     */
    fun setFeatureEnabled(feature: BiometricFeature, enabled: Boolean) {
        // When biometrics are unavailable, both enabling and disabling are ignored silently, and
        // the previously stored flag stays as it was.
        if (canUseBiometricsInteractor.canUseBiometrics()) {
            sharedPrefManager.put(feature.featureKey, enabled)
        }
    }
}
