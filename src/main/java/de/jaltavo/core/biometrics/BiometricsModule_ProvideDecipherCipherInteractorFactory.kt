/*
 * Creates a new DecipherCipherInteractor on each get call, wrapping the PaybackBiometricsManager
 * taken from the injected provider at that moment.
 */
package de.jaltavo.core.biometrics

import dagger.internal.Factory
import de.jaltavo.core.biometrics.interactor.DecipherCipherInteractor
import javax.inject.Provider

class BiometricsModule_ProvideDecipherCipherInteractorFactory(
        val paybackBiometricsManagerProvider: Provider<PaybackBiometricsManager>
):
    Factory<DecipherCipherInteractor> {

    override fun get(): DecipherCipherInteractor =
            DecipherCipherInteractor(paybackBiometricsManagerProvider.get())
}
