package de.jaltavo.app.coupon.data.repository

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetCoupons
import io.reactivex.functions.Function
import io.reactivex.internal.operators.maybe.MaybeEmpty
import io.reactivex.internal.operators.maybe.MaybeJust

// Picks the coupon with the given id out of a coupon list result; empty if it is not listed.
internal class CouponByIdMapper(val couponId: String) :
    Function<RestApiClient.Result<GetCoupons.Result>, Any> {
    /**
     * Returns Any, either MaybeJust or MaybeEmpty.INSTANCE, so callers treat the result as a Maybe
     * source.
     */
    override fun apply(result: RestApiClient.Result<GetCoupons.Result>): Any {
        return when (result) {
            is RestApiClient.Result.Success -> {
                // A null list gives empty, and if ids repeat the first match wins. Failures are
                // emitted as values, not as errors.
                result.value.response.couponListItem
                    ?.firstOrNull { it.coupon.couponID == couponId }
                    ?.let { couponListItem -> MaybeJust(RestApiClient.Result.Success(couponListItem.coupon)) }
                    ?: MaybeEmpty.INSTANCE
            }
            is RestApiClient.Result.Failure -> MaybeJust(result)
        }
    }
}
