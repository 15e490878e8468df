/*
 * Wraps a GetCouponCode.Response unchanged into a GetCouponCode.Result; as a class, it is
 * instantiated per use.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetCouponCode

class GetCouponCodeMapper : (GetCouponCode.Response) -> GetCouponCode.Result {
    override fun invoke(response: GetCouponCode.Response) = GetCouponCode.Result(response)
}
