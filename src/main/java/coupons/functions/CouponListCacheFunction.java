/*
 * Pass-through mapper that saves the incoming coupon list through CouponManager and returns the
 * same list instance. The stream continues with the same list after the cache write.
 */
package coupons.functions;

import de.jaltavo.coupon.data.coupon.CouponManager;

import io.reactivex.functions.Function;

import java.util.List;
import de.jaltavo.coupon.data.coupon.Coupon;

public final class CouponListCacheFunction implements Function<List<Coupon>, List<Coupon>> {
    public final CouponManager mCouponManager;

    public CouponListCacheFunction(CouponManager couponManager) {
        super();
        this.mCouponManager = couponManager;
    }

    @Override
    public final List<Coupon> apply(List<Coupon> coupons) {
        this.mCouponManager.saveCoupons(((List) coupons));
        return ((List) coupons);
    }
}
