/*
 * Dagger factory for RestApiGeneral. On each get() it resolves the interface, environment and
 * loyalty-program interactor providers in that order and passes them to
 * AppNetworkModule.provideRestApiGeneral. Nothing is cached, so each call returns a new
 * RestApiGeneral.
 */
package de.jaltavo.app.data.network

import dagger.internal.Factory
import de.jaltavo.app.data.network.api.RestApiGeneral
import de.jaltavo.app.data.network.api.interfaces.GeneralRestInterface
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import javax.inject.Provider

class AppNetworkModule_ProvideRestApiGeneralFactory(
    val generalRestInterfaceProvider: Provider<GeneralRestInterface>,
    val environmentProvider: Provider<Environment>,
    val getLoyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor>
) : Factory<RestApiGeneral> {

    override fun get(): RestApiGeneral {
        return AppNetworkModule.provideRestApiGeneral(generalRestInterfaceProvider.get(), environmentProvider.get(), getLoyaltyProgramInteractorProvider.get())
    }
}
