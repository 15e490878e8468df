/*
 * Ignores the coupon it tests and returns CouponManager.isCouponCacheValid. In a filter, every
 * item therefore passes or fails together, depending on the cache state when each test runs.
 */
package coupons.functions;

import de.jaltavo.coupon.data.coupon.CouponManager;

import io.reactivex.functions.Predicate;
import de.jaltavo.coupon.data.coupon.Coupon;

public final class CouponCacheValidPredicate implements Predicate<Coupon> {
    public final CouponManager mCouponManager;

    public CouponCacheValidPredicate(CouponManager couponManager) {
        super();
        this.mCouponManager = couponManager;
    }

    @Override
    public final boolean test(Coupon coupon) {
        return this.mCouponManager.isCouponCacheValid();
    }
}
