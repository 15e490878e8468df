/*
 * Discards the empty response and always returns the SetCouponViewed.Result object.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.SetCouponViewed

class SetCouponViewedMapper : (de.jaltavo.core.api.data.EmptyResponse) -> SetCouponViewed.Result {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = SetCouponViewed.Result
}
