/*
 * Shared error consumer for failed coupon code preloads; it logs the throwable at error level
 * through Timber.
 */
package app.coupon.legacy.list;

import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class PreloadFailureConsumer implements Consumer {
  public static final PreloadFailureConsumer instance = new PreloadFailureConsumer();

  @Override
  public final void accept(Object param1) {
    Throwable error = (Throwable)param1;
    String authority = CouponsLegacyFragment.COUPONS_DEEPLINK_AUTHORITY;
    // The argument array is empty because the message has no format placeholders.
    Object[] args = new Object[0];
    Timber.e(error, "Failure to preload coupon code", args);
  }
}
