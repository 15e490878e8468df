/*
 * Defines a service whose lifecycle clears the coupon manager's cached data when the user logs
 * out.
 */
package de.jaltavo.coupon

import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.ServiceLifecycle
import de.jaltavo.coupon.data.coupon.CouponManager

class CouponLegacyService(couponManager: CouponManager) : PaybackService() {
    override val lifecycle = ServiceLifecycle(
        onUserLogout = { couponManager.removeCachedData() }
    )
}
