/*
 * Fetches the current user's entitlement consents through the REST client and logs any failure
 * without swallowing it.
 */
package de.jaltavo.core.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetEntitlementConsents
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.api.data.EntitlementConsentGroup
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetEntitlementsInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
    private val userManager: UserManager
) {
    /**
     * The default strategy list is ordered Cache(), Network(), then Cache(true), and the default
     * consent-group list is empty.
     */
    operator fun invoke(
        cacheStrategy: List<NetworkCache.Strategy> = listOf(
            NetworkCache.Strategy.Cache(),
            NetworkCache.Strategy.Network(),
            NetworkCache.Strategy.Cache(true)
        ),
        entitlementConsentGroups: List<EntitlementConsentGroup> = emptyList()
    ): Single<RestApiClient.Result<GetEntitlementConsents.Result>> {
        val user = userManager.orCreateUser
        // checkNotNull throws IllegalStateException before any Single is built if the user has no
        // token; doOnError only logs, so the error still reaches the subscriber.
        return restApiClient.getEntitlementConsents(checkNotNull(user.token), entitlementConsentGroups, cacheStrategy)
            .doOnError { Timber.e(it) }
    }
}
