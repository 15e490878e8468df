package de.jaltavo.core.biometrics.interactor

import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * Interactor class that checks if stored biometrics persistence key is empty
 *
 * @constructor
 * @param sharedPrefManager @see [SharedPrefManager]
 */
class IsBiometricPersistenceKeyEmptyInteractor(
    private val sharedPrefManager: SharedPrefManager
)
