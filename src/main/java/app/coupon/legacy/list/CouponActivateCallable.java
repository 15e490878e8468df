/*
 * Supplies, on each call, a stream that passes the coupon and the shouldActivate flag to the
 * CouponManager's activate call.
 */
package app.coupon.legacy.list;

import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public final class CouponActivateCallable implements Callable {
  public final CouponsLegacyFragment fragment;
  public final Coupon coupon;
  public final boolean shouldActivate;

  public CouponActivateCallable(CouponsLegacyFragment fragment, Coupon coupon, boolean shouldActivate) {
    this.fragment = fragment;
    this.coupon = coupon;
    this.shouldActivate = shouldActivate;
  }

  @Override
  public final Object call() {
    CouponsLegacyFragment fragment = this.fragment;
    Coupon coupon = this.coupon;
    boolean shouldActivate = this.shouldActivate;
    // The work runs on the io scheduler and results arrive on the main thread. doFinally calls
    // unlockCoupon after success, error or disposal, so the coupon is released however the request
    // ends.
    return fragment.mCouponManager.activate(coupon, shouldActivate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> fragment.unlockCoupon(coupon));
  }
}
