package de.jaltavo.core.biometrics.interactor

import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * Depends only on shared preferences, not on PaybackBiometricsManager.
 */
class RemoveBiometricPersistenceKeyInteractor(
    private val sharedPrefManager: SharedPrefManager
)
