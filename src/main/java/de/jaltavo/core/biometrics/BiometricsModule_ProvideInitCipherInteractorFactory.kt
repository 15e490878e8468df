/*
 * Supplies an InitCipherInteractor built around the PaybackBiometricsManager from its provider,
 * constructing a new interactor on every get call.
 */
package de.jaltavo.core.biometrics

import dagger.internal.Factory
import de.jaltavo.core.biometrics.interactor.InitCipherInteractor
import javax.inject.Provider

class BiometricsModule_ProvideInitCipherInteractorFactory(
        val paybackBiometricsManagerProvider: Provider<PaybackBiometricsManager>) :
        Factory<InitCipherInteractor> {

    override fun get(): InitCipherInteractor = InitCipherInteractor(
            paybackBiometricsManagerProvider.get())
}
