/*
 * Supplies, on each call, a stream that marks the given coupons as viewed through the fragment's
 * SetCouponViewedManager.
 */
package app.coupon.legacy.list;

import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public final class SetViewedCallable implements Callable {
  public final CouponsLegacyFragment fragment;
  public final List coupons;

  public SetViewedCallable(CouponsLegacyFragment fragment, List coupons) {
    this.fragment = fragment;
    this.coupons = coupons;
  }

  @Override
  public final Object call() {
    // The work runs on the io scheduler and results are delivered on the main thread.
    return this.fragment.mSetCouponViewedManager.setViewed(coupons).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}
