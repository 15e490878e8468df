/*
 * Click listener bound to one coupon: each click calls couponClick on the CouponLegacyView with
 * that coupon.
 */
package app.coupon.legacy;

import android.view.View;

import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.ui.CouponLegacyView;

public final class CouponClickListener implements View.OnClickListener {
  public final CouponLegacyView view;
  public final Coupon coupon;

  public CouponClickListener(CouponLegacyView view, Coupon coupon) {
    this.view = view;
    this.coupon = coupon;
  }

  @Override
  public final void onClick(View view) {
    // this.view means the CouponLegacyView field, not the clicked View argument.
    this.view.couponClick(coupon);
  }
}
