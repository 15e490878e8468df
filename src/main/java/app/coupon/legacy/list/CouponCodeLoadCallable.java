/*
 * Supplies a stream that loads the code of the given coupon by its id, off the main thread.
 */
package app.coupon.legacy.list;

import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public final class CouponCodeLoadCallable implements Callable {
  public final CouponsLegacyFragment fragment;
  public final Coupon coupon;

  public CouponCodeLoadCallable(CouponsLegacyFragment fragment, Coupon coupon) {
    this.fragment = fragment;
    this.coupon = coupon;
  }

  @Override
  public final Object call() {
    CouponsLegacyFragment fragment = this.fragment;
    Coupon coupon = this.coupon;
    // Results arrive on the main thread. Each code passes through DeeplinkStringConsumer, which
    // casts it to String before the subscriber receives it.
    return fragment.mCouponManager.getCouponCode(coupon.getCouponID()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(DeeplinkStringConsumer.instance);
  }
}
