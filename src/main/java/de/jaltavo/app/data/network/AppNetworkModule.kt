/*
 * Supplies Dagger with the app's network objects: a ForceUpdateManager built on the shared REST
 * client and error handler, a Retrofit-generated GeneralRestInterface, and a RestApiGeneral that
 * wraps that interface together with the environment and loyalty-program interactor.
 */
package de.jaltavo.app.data.network

import android.app.Application
import dagger.Module
import dagger.Provides
import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.data.network.api.RestApiGeneral
import de.jaltavo.app.data.network.api.interfaces.GeneralRestInterface
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import retrofit2.Retrofit

@Module
object AppNetworkModule {

    /**
     * None of these providers carries a scope, so every injection point receives a newly built
     * instance.
     */
    @Provides
    fun provideForceUpdateManager(
        application: Application,
        restApiClient: RestApiClient,
        restApiErrorHandler: RestApiErrorHandler
    ): ForceUpdateManager {
        return ForceUpdateManager(application, restApiClient, restApiErrorHandler)
    }

    @Provides
    fun provideGeneralRestInterface(retrofit: Retrofit): GeneralRestInterface {
        // Retrofit creates a runtime proxy whose annotated interface methods are turned into HTTP
        // calls.
        return retrofit.create(GeneralRestInterface::class.java)
    }

    @Provides
    fun provideRestApiGeneral(
        restInterface: GeneralRestInterface,
        environment: Environment,
        getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor
    ): RestApiGeneral {
        return RestApiGeneral(restInterface, environment, getLoyaltyProgramInteractor)
    }
}
