/*
 * Builds the detail screen's coupon stream on each call. It fetches the coupon by id off the main
 * thread, hides the fragment's progress dialog when that fetch ends, and then resolves the
 * coupon's code through CouponCodeResolver.
 */
package app.coupon.legacy.detail;

import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public final class CouponLoadCallable implements Callable<MaybeSource<Coupon>> {
  public final CouponDetailLegacyFragment fragment;
  public final String couponId;

  public CouponLoadCallable(CouponDetailLegacyFragment fragment, String couponId) {
    this.fragment = fragment;
    this.couponId = couponId;
  }

  @Override
  public final MaybeSource<Coupon> call() {
    CouponDetailLegacyFragment fragment = this.fragment;
    String couponId = this.couponId;
    Maybe couponMaybe = fragment.mCouponManager.getCoupon(couponId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    // Runs when the fetch succeeds, completes empty, fails or is disposed.
    Action finallyAction = () -> fragment.hideProgressDialog();
    // Because doFinally wraps only the fetch, the dialog can disappear before the code lookup in
    // the flatMap has finished.
    return new MaybeDoFinally(couponMaybe, finallyAction).flatMap(new CouponCodeResolver(fragment, couponId));
  }
}
