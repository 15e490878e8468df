package de.jaltavo.core.legal

import dagger.internal.Factory
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.user.UserManager
import javax.inject.Provider

/**
 * Unscoped: each get() builds a new repository over the two providers' current instances.
 */
class EntitlementConsentRepository_Factory(
        private val restApiClientProvider: Provider<RestApiClient>,
        private val userManagerProvider: Provider<UserManager>
) : Factory<EntitlementConsentRepository> {

    override fun get(): EntitlementConsentRepository = EntitlementConsentRepository(restApiClientProvider.get(), userManagerProvider.get())
}
