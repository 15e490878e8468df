package de.jaltavo.app.data.network.api

import de.jaltavo.app.data.network.api.interfaces.GeneralRestInterface
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import io.reactivex.Single

/**
 * The feed API with what its requests need: the environment's feed URLs and the loyalty program
 * of the session.
 */
class RestApiGeneral(
    val api: GeneralRestInterface,
    val environment: Environment,
    getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor
) {
    val sessionProvider = SessionProvider { forceDefault -> getLoyaltyProgramInteractor.loadLoyaltyProgram(forceDefault) }

    fun interface SessionProvider {
        fun get(forceDefault: Boolean): Single<LoyaltyProgram>
    }
}
