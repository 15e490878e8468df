/*
 * Turns the empty reply of a coupon activation into the single ActivateCoupon.Result object and
 * ignores the response's contents.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.ActivateCoupon
import de.jaltavo.core.api.data.EmptyResponse

internal object ActivateCouponMapper : (EmptyResponse) -> ActivateCoupon.Result {

    override fun invoke(
        it: EmptyResponse
    ): ActivateCoupon.Result = ActivateCoupon.Result
}
