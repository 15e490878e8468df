/*
 * Click listener bound to one coupon: each click on the action button calls actionButtonClick on
 * the CouponLegacyView with that coupon.
 */
package app.coupon.legacy;

import android.view.View;

import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.ui.CouponLegacyView;

public final class ActionButtonClickListener implements View.OnClickListener {
  public final CouponLegacyView view;
  public final Coupon coupon;

  public ActionButtonClickListener(CouponLegacyView view, Coupon coupon) {
    this.view = view;
    this.coupon = coupon;
  }

  @Override
  public final void onClick(View view) {
    // this.view is the CouponLegacyView field, not the clicked View parameter that shares its
    // name.
    this.view.actionButtonClick(coupon);
  }
}
