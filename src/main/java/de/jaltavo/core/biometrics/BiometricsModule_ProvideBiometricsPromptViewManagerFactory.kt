/*
 * Builds a BiometricsPromptViewManager on each get call from the ResourceHelper and
 * DecipherCipherInteractor providers, in that order.
 */
package de.jaltavo.core.biometrics

import dagger.internal.Factory
import de.jaltavo.core.biometrics.interactor.DecipherCipherInteractor
import de.jaltavo.core.common.internal.util.ResourceHelper
import javax.inject.Provider

class BiometricsModule_ProvideBiometricsPromptViewManagerFactory(
        val resourceHelperProvider: Provider<ResourceHelper>,
        val decipherCipherInteractorProvider: Provider<DecipherCipherInteractor>) :
        Factory<BiometricsPromptViewManager> {

    /**
     * Nothing is cached here: every call queries both providers and constructs a new manager.
     */
    override fun get(): BiometricsPromptViewManager =
            BiometricsPromptViewManager(resourceHelperProvider.get(), decipherCipherInteractorProvider.get())
}
