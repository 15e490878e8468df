/*
 * Reads the per-feature flag that SetBiometricStateEnabledInteractor writes under featureKey,
 * passing false as the fallback when nothing is stored.
 */
package de.jaltavo.core.biometrics.interactor

import de.jaltavo.core.biometrics.PaybackBiometricsManager.BiometricFeature
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

class IsBiometricFeatureEnabledInteractor(private val sharedPrefManager: SharedPrefManager) {

    fun isFeatureEnabled(feature: BiometricFeature): Boolean =
        sharedPrefManager.get(feature.featureKey, Boolean::class.java, false)
}
