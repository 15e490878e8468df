/*
 * Shared, stateless consumer for Retrofit responses that casts the value to Response, throwing
 * ClassCastException otherwise, and reads the deeplink authority constant.
 */
package app.coupon.legacy.list;

import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class ResponseLogConsumer implements Consumer {
  public static final ResponseLogConsumer instance = new ResponseLogConsumer();

  @Override
  public final void accept(Object param1) {
    Response response = (Response)param1;
    String authority = CouponsLegacyFragment.COUPONS_DEEPLINK_AUTHORITY;
  }
}
