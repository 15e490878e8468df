/*
 * Creates an IsBiometricPersistenceKeyEmptyInteractor on each get call from the SharedPrefManager
 * its provider returns. This interactor takes shared preferences directly rather than a
 * PaybackBiometricsManager.
 */
package de.jaltavo.core.biometrics

import dagger.internal.Factory
import de.jaltavo.core.biometrics.interactor.IsBiometricPersistenceKeyEmptyInteractor
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Provider

class BiometricsModule_ProvideIsBiometricPersistenceKeyEmptyInteractorFactory(
    val sharedPrefManagerProvider: Provider<SharedPrefManager>) :
        Factory<IsBiometricPersistenceKeyEmptyInteractor> {

    override fun get(): IsBiometricPersistenceKeyEmptyInteractor =
            IsBiometricPersistenceKeyEmptyInteractor(sharedPrefManagerProvider.get())
}
