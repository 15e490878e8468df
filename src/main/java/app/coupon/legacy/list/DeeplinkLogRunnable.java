/*
 * Shared, stateless Runnable whose run only reads the coupon fragment's deeplink authority
 * constant.
 */
package app.coupon.legacy.list;

import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

public final class DeeplinkLogRunnable implements Runnable {
  public static final DeeplinkLogRunnable instance = new DeeplinkLogRunnable();

  @Override
  public final void run() {
    String authority = CouponsLegacyFragment.COUPONS_DEEPLINK_AUTHORITY;
  }
}
