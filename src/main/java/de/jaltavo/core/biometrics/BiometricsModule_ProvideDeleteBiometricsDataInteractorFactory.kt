/*
 * Produces a DeleteBiometricsDataInteractor per get call, wrapping whatever
 * PaybackBiometricsManager the provider returns then. Nothing but the provider is kept between
 * calls.
 */
package de.jaltavo.core.biometrics

import dagger.internal.Factory
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor
import javax.inject.Provider

class BiometricsModule_ProvideDeleteBiometricsDataInteractorFactory(
    val paybackBiometricsManagerProvider: Provider<PaybackBiometricsManager>) :
        Factory<DeleteBiometricsDataInteractor> {

    override fun get(): DeleteBiometricsDataInteractor =
            DeleteBiometricsDataInteractor(paybackBiometricsManagerProvider.get())
}
