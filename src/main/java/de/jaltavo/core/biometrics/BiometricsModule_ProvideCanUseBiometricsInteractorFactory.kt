/*
 * Supplies a CanUseBiometricsInteractor, building a new one on every get call from the Application
 * its provider returns.
 */
package de.jaltavo.core.biometrics

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import javax.inject.Provider

class BiometricsModule_ProvideCanUseBiometricsInteractorFactory(
        val applicationProvider: Provider<Application>) : Factory<CanUseBiometricsInteractor> {

    override fun get(): CanUseBiometricsInteractor =
            CanUseBiometricsInteractor(applicationProvider.get())
}
