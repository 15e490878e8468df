/*
 * Flat-mapping function that turns a loaded Coupon into a Maybe of the coupon to show. Coupons
 * used by registering at the point of sale with an alphanumeric partner code get their code
 * fetched and applied. Every other coupon passes through unchanged.
 */
package app.coupon.legacy.detail;

import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition;
import de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeJust;
import io.reactivex.internal.operators.maybe.MaybeOnErrorReturn;
import io.reactivex.schedulers.Schedulers;

public final class CouponCodeResolver implements Function {
  public final CouponDetailLegacyFragment fragment;
  public final String couponId;

  public CouponCodeResolver(CouponDetailLegacyFragment fragment, String couponId) {
    this.fragment = fragment;
    this.couponId = couponId;
  }

  @Override
  public final Object apply(Object param1) {
    CouponDetailLegacyFragment fragment = this.fragment;
    String couponId = this.couponId;
    Coupon coupon = (Coupon)param1;

    Maybe result;
    // only alphanumeric codes registered at the point of sale need the coupon code loaded
    if (coupon.getCouponUsage() == CouponUsageCondition.REGISTER_AT_POS && coupon.isPartnerWithAlphanumericCode()) {
      // Fetches the code on the io scheduler and switches to the main thread, then lets the
      // fragment's applyCouponCode build the result. The lookup uses the stored couponId, not
      // coupon.getCouponID().
      Maybe codeMaybe = fragment.mCouponManager.getCouponCode(couponId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .flatMap(code -> fragment.applyCouponCode(coupon, code));
      // If the code lookup or applyCouponCode fails, the error is replaced by the original coupon,
      // so the Maybe succeeds with the unchanged coupon instead of signalling an error.
      Function fallback = Functions.justFunction(coupon);
      result = new MaybeOnErrorReturn<>(codeMaybe, fallback);
    } else {
      result = new MaybeJust<>(coupon);
    }
    return result;
  }
}
