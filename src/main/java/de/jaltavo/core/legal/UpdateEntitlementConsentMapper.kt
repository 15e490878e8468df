package de.jaltavo.core.legal

import de.jaltavo.core.api.data.EntitlementConsentGroup
import de.jaltavo.core.api.data.UpdateEntitlementConsents
import de.jaltavo.core.cache.NetworkCache.Strategy.Network
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Fetches the entitlement consents of the group from the network after an [UpdateEntitlementConsents]
 * request and passes on the result of that request.
 *
 * @property repository The repository whose client and user are used for the request.
 * @property groupName the entitlement consent group name.
 */
class UpdateEntitlementConsentMapper(
    private val repository: EntitlementConsentRepository,
    private val groupName: String
) : Function<UpdateEntitlementConsents.Result, Single<UpdateEntitlementConsents.Result>> {
    /**
     * The incoming result is held back until the refetch succeeds, then passed on unchanged. A
     * failed refetch, an unknown group name or a missing token ends in an error instead.
     */
    override fun apply(t: UpdateEntitlementConsents.Result): Single<UpdateEntitlementConsents.Result> {
        // Only the Network strategy is used, so this reads fresh data rather than cached data.
        return repository.restApiClient
            .getEntitlementConsents(
                checkNotNull(repository.userManager.orCreateUser.token),
                listOf(EntitlementConsentGroup.valueOf(groupName)),
                listOf(Network())
            )
            .map { t }
    }
}
