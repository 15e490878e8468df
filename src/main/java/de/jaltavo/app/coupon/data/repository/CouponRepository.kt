/*
 * Loads the user's coupon list through RestApiClient using two shared streams that differ only in
 * how they use the cache. Each stream reads the user's token on subscribe, using an empty string
 * when there is none, and passes it to fetchCoupons. fetchCoupons builds a fallback position from
 * the runtime coupon config and an ordered list of cache strategies.
 */
package de.jaltavo.app.coupon.data.repository

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.coupon.CouponConfig
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetCoupons
import de.jaltavo.core.api.data.Position
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable

class CouponRepository(
    val restApiClient: RestApiClient,
    val userManager: UserManager,
    val couponConfig: RuntimeConfig<CouponConfig>
) {

    /**
     * The token is read inside the callable, so each run uses the user current at subscription
     * time rather than at construction.
     */
    val cachedCoupons: Single<RestApiClient.Result<GetCoupons.Result>> = MediaSessionCompat.shareRun(
        SingleFromCallable<String> { userManager.orCreateUser.token ?: "" }
            .flatMap { fetchCoupons(this, it, shouldRefreshCache = false) }
    )

    val refreshedCoupons: Single<RestApiClient.Result<GetCoupons.Result>> = MediaSessionCompat.shareRun(
        SingleFromCallable<String> { userManager.orCreateUser.token ?: "" }
            .flatMap { fetchCoupons(this, it, shouldRefreshCache = true) }
    )

    companion object {
        @JvmStatic
        fun fetchCoupons(
            repository: CouponRepository,
            token: String,
            shouldRefreshCache: Boolean
        ): Single<RestApiClient.Result<GetCoupons.Result>> {
            val restApiClient = repository.restApiClient
            // The config is fetched twice, and checkNotNull throws IllegalStateException if it is
            // absent.
            val fallbackPosition = Position(
                checkNotNull(repository.couponConfig.get()).fallbackLocation.latitude,
                checkNotNull(repository.couponConfig.get()).fallbackLocation.longitude
            )
            // With shouldRefreshCache false the list is [Cache(), Network(), Cache(true)]. With
            // true, listOfNotNull drops the null entry, leaving [Network(), Cache(true)].
            val cacheStrategies = listOfNotNull(
                // skip if we want to force an update
                if (!shouldRefreshCache) NetworkCache.Strategy.Cache() else null,
                NetworkCache.Strategy.Network(),
                NetworkCache.Strategy.Cache(true)
            )
            return restApiClient.getCoupons(token, fallbackPosition, cacheStrategies)
        }
    }
}
