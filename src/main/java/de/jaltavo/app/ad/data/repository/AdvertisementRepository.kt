/*
 * Loads advertisements in two steps once subscribed: first the token, then the client call.
 */
package de.jaltavo.app.ad.data.repository

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetAdvertisements
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.user.UserManager
import io.reactivex.Single

/**
 * The advertisements of the member (the cached ones first, then the service's).
 */
class AdvertisementRepository(
    private val restApiClient: RestApiClient,
    private val userManager: UserManager
) {

    /**
     * The token is read inside fromCallable, so each subscription uses the token current at that
     * moment, not the one at call time.
     */
    fun getAdvertisements(): Single<RestApiClient.Result<GetAdvertisements.Result>> =
        Single.fromCallable {
            // Without a token the request goes out with an empty string.
            userManager.orCreateUser.token ?: ""
        }.flatMap { token ->
            restApiClient.getAdvertisements(
                token,
                listOf(NetworkCache.Strategy.Cache(), NetworkCache.Strategy.Network(), NetworkCache.Strategy.Cache(true))
            )
        }
}
