/*
 * Assembles an EncipherValueInteractor from two providers, passing the PaybackBiometricsManager
 * first and then an InitCipherInteractor, both resolved at get time.
 */
package de.jaltavo.core.biometrics

import dagger.internal.Factory
import de.jaltavo.core.biometrics.interactor.EncipherValueInteractor
import de.jaltavo.core.biometrics.interactor.InitCipherInteractor
import javax.inject.Provider

class BiometricsModule_ProvideEncipherValueInteractorFactory(
        val paybackBiometricsManagerProvider: Provider<PaybackBiometricsManager>,
        val initCipherInteractorProvider: Provider<InitCipherInteractor>) :
        Factory<EncipherValueInteractor> {

    /**
     * Each call builds a new interactor, and the providers decide whether its dependencies are
     * reused.
     */
    override fun get(): EncipherValueInteractor =
            EncipherValueInteractor(paybackBiometricsManagerProvider.get(),
                    initCipherInteractorProvider.get())
}
