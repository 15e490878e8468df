/*
 * Builds a new PaybackBiometricsManager from the provided SharedPrefManager on every get call.
 * Several interactor factories here request this manager type.
 */
package de.jaltavo.core.biometrics

import dagger.internal.Factory
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Provider

class BiometricsModule_ProvidePaybackBiometricsManagerFactory(
        val sharedPrefManagerProvider: Provider<SharedPrefManager>) : Factory<PaybackBiometricsManager> {

    override fun get(): PaybackBiometricsManager =
            PaybackBiometricsManager(sharedPrefManagerProvider.get())
}
