package de.jaltavo.coupon.ui.dialogfragments;

import de.jaltavo.coupon.data.coupon.Coupon;

/**
 * Posted when a button of the force activation dialog is clicked; the button is the
 * DialogInterface button id.
 */
public class ForceCouponActivationButtonClickedEvent {
    private final Coupon mCoupon;
    private final int mButton;

    public ForceCouponActivationButtonClickedEvent(Coupon coupon, int button) {
        mCoupon = coupon;
        mButton = button;
    }

    public Coupon getCoupon() {
        return mCoupon;
    }

    public int getButton() {
        return mButton;
    }
}
