package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

/**
 * The cache key is built only from the fixed name "getcoupons" and cacheConfig.getCoupons, so no
 * Request field is part of it.
 */
object GetCoupons {
    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val couponPeriodFilter: List<CouponPeriod>,
        val couponFilter: CouponFilter?,
        val locationFilter: LocationFilter?,
    )

    data class Result(
        val response: Response,
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        val couponListItem: List<CouponListItem>?,
    )

    fun cacheKey(cacheConfig: CacheConfig) = CacheKey("getcoupons", cacheConfig.getCoupons)
}
