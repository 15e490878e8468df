/*
 * Dagger factory for UrlBuilder, combining the current Environment with the loyalty-program
 * interactor.
 */
package de.jaltavo.core.network

import dagger.internal.Factory
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import javax.inject.Provider

internal class NetworkModule_Companion_ProvideUrlBuilderFactory(
    private val environmentProvider: Provider<Environment>,
    private val getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor>
) : Factory<UrlBuilder> {

    /**
     * Both providers are read on each call, so each new UrlBuilder gets the Environment the
     * provider returns at that moment.
     */
    override fun get(): UrlBuilder = UrlBuilder(environmentProvider.get(), getLoyaltyProgramInteractorProvider.get())

    companion object {
        // Only wraps the two providers; neither is read until get() is called.
        fun create(
            environmentProvider: Provider<Environment>,
            getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor>
        ) = NetworkModule_Companion_ProvideUrlBuilderFactory(environmentProvider, getLoyaltyProgramInteractorProvider)
    }
}
