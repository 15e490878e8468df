package de.jaltavo.core.biometrics.interactor

import de.jaltavo.core.biometrics.PaybackBiometricsManager

/**
 * Interactor class that provides biometrics data deletion functionality
 *
 * @constructor
 * @param biometricsManager @see [PaybackBiometricsManager]
 */
class DeleteBiometricsDataInteractor(
    val biometricsManager: PaybackBiometricsManager
) {

    /**
     * Removes the stored cipher texts and the key entry
     *
     * @return result of the deletion
     */
    fun deleteKeys(): PaybackBiometricsManager.ResultBiometric<Unit> = biometricsManager.deleteKeys()
}
