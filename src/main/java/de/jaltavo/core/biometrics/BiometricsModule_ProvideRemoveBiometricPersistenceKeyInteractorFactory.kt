/*
 * Returns a new RemoveBiometricPersistenceKeyInteractor per get call, built from the
 * SharedPrefManager its provider gives at call time. Like the key-empty check, it takes no
 * PaybackBiometricsManager.
 */
package de.jaltavo.core.biometrics

import dagger.internal.Factory
import de.jaltavo.core.biometrics.interactor.RemoveBiometricPersistenceKeyInteractor
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Provider

class BiometricsModule_ProvideRemoveBiometricPersistenceKeyInteractorFactory(
    val sharedPrefManagerProvider: Provider<SharedPrefManager>) :
        Factory<RemoveBiometricPersistenceKeyInteractor> {

    override fun get(): RemoveBiometricPersistenceKeyInteractor =
            RemoveBiometricPersistenceKeyInteractor(sharedPrefManagerProvider.get())
}
