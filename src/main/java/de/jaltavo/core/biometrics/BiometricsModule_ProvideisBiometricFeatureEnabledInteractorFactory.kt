/*
 * Supplies an IsBiometricFeatureEnabledInteractor on every get call, constructing it from the
 * SharedPrefManager returned by its provider and keeping no instance of its own between calls.
 */
package de.jaltavo.core.biometrics

import dagger.internal.Factory
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Provider

class BiometricsModule_ProvideisBiometricFeatureEnabledInteractorFactory(
        val sharedPrefManagerProvider: Provider<SharedPrefManager>) :
        Factory<IsBiometricFeatureEnabledInteractor> {

    override fun get(): IsBiometricFeatureEnabledInteractor =
            IsBiometricFeatureEnabledInteractor(sharedPrefManagerProvider.get())
}
