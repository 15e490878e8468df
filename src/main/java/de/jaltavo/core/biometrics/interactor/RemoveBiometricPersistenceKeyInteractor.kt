/*
 * Clears only the stored cipher text for one feature; unlike deleteKeys, it leaves the keystore
 * entry and the enabled flag under featureKey untouched.
 */
package de.jaltavo.core.biometrics.interactor

import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

class RemoveBiometricPersistenceKeyInteractor(
    private val sharedPrefManager: SharedPrefManager
) {

    /**
     * Removes the cipher text stored for [feature]
     */
    operator fun invoke(feature: PaybackBiometricsManager.BiometricFeature) {
        sharedPrefManager.remove(feature.persistenceKey)
    }
}
