package de.jaltavo.core.biometrics.interactor

import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * Interactor class that checks if stored biometrics persistence key is empty
 *
 * @constructor
 * @param sharedPrefManager @see [SharedPrefManager]
 */
class IsBiometricPersistenceKeyEmptyInteractor(
    private val sharedPrefManager: SharedPrefManager
) {

    /**
     * @param feature @see [PaybackBiometricsManager.BiometricFeature]
     * @return true if no cipher text is stored for [feature]
     */
    operator fun invoke(feature: PaybackBiometricsManager.BiometricFeature): Boolean =
        sharedPrefManager.get(feature.persistenceKey, String::class.java, "").isEmpty()
}
