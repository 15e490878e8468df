/*
 * Carries one Coupon given at construction; with no setter, it can only be read.
 */
package de.jaltavo.coupon.event;

import de.jaltavo.coupon.data.coupon.Coupon;

public class CouponActivatedEvent {

	private Coupon mCoupon;

	public CouponActivatedEvent(Coupon coupon) {
		mCoupon = coupon;
	}

	public Coupon getCoupon() {
		return mCoupon;
	}
}
