/*
 * Wraps a GetCoupons.Response unchanged into a GetCoupons.Result through its constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetCoupons

object GetCouponsMapper : (GetCoupons.Response) -> GetCoupons.Result {
    override fun invoke(response: GetCoupons.Response) = GetCoupons.Result(response)
}
