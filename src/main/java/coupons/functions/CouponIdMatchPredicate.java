/*
 * Matches coupons whose id equals the id captured at construction. equals is called on the
 * coupon's id, so a coupon with a null id throws NullPointerException.
 */
package coupons.functions;

import de.jaltavo.coupon.data.coupon.Coupon;

import io.reactivex.functions.Predicate;

public final class CouponIdMatchPredicate implements Predicate<Coupon> {
    public final String mCouponId;

    public CouponIdMatchPredicate(String couponId) {
        super();
        this.mCouponId = couponId;
    }

    @Override
    public final boolean test(Coupon coupon) {
        return ((Coupon)(((Coupon) coupon))).getCouponID().equals(this.mCouponId);
    }
}
