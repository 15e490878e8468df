/*
 * Shared, stateless consumer that casts each value it receives to String, throwing
 * ClassCastException for other types, and reads the fragment's deeplink authority constant.
 */
package app.coupon.legacy.list;

import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

import io.reactivex.functions.Consumer;

public final class CouponDeeplinkConsumer implements Consumer {
  public static final CouponDeeplinkConsumer instance = new CouponDeeplinkConsumer();

  @Override
  public final void accept(Object param1) {
    String value = (String)param1;
    String authority = CouponsLegacyFragment.COUPONS_DEEPLINK_AUTHORITY;
  }
}
