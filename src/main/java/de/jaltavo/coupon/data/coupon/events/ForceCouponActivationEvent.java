package de.jaltavo.coupon.data.coupon.events;

import de.jaltavo.coupon.data.coupon.Coupon;

/**
 * Posted when the backend asks to confirm an activation; the screens answer with the dialog.
 */
public class ForceCouponActivationEvent {
    private final Coupon mCoupon;

    public ForceCouponActivationEvent(Coupon coupon) {
        mCoupon = coupon;
    }

    public Coupon getCoupon() {
        return mCoupon;
    }
}
