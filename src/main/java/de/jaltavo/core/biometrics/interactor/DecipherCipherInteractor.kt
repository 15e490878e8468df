package de.jaltavo.core.biometrics.interactor

import de.jaltavo.core.biometrics.PaybackBiometricsManager

/**
 * Class that decipers provided cipher text data
 *
 * @constructor
 * @param biometricsManager @see [PaybackBiometricsManager]
 */
class DecipherCipherInteractor(private val biometricsManager: PaybackBiometricsManager)
