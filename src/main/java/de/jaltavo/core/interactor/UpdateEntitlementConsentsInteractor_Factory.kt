package de.jaltavo.core.interactor

import dagger.internal.Factory
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.user.UserManager
import javax.inject.Provider

/**
 * Unscoped: each get() builds a new interactor over the two providers' current instances.
 */
class UpdateEntitlementConsentsInteractor_Factory(
        private val restApiClientProvider: Provider<RestApiClient>,
        private val userManagerProvider: Provider<UserManager>
) : Factory<UpdateEntitlementConsentsInteractor> {

    override fun get(): UpdateEntitlementConsentsInteractor =
            UpdateEntitlementConsentsInteractor(restApiClientProvider.get(), userManagerProvider.get())
}
