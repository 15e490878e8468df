/*
 * Builds a SetBiometricStateEnabledInteractor from two providers, passing the SharedPrefManager
 * first and the CanUseBiometricsInteractor second, which matches the constructor's parameter
 * order.
 */
package de.jaltavo.core.biometrics

import dagger.internal.Factory
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.SetBiometricStateEnabledInteractor
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Provider

class BiometricsModule_ProvideSetBiometricStateEnabledInteractorFactory(
        val sharedPrefManagerProvider: Provider<SharedPrefManager>,
        val canUseBiometricsInteractorProvider: Provider<CanUseBiometricsInteractor>) :
        Factory<SetBiometricStateEnabledInteractor> {

    /**
     * Both providers are queried on every call, so each get combines a new interactor with
     * whatever the providers return at that time.
     */
    override fun get(): SetBiometricStateEnabledInteractor =
            SetBiometricStateEnabledInteractor(sharedPrefManagerProvider.get(),
                    canUseBiometricsInteractorProvider.get())
}
