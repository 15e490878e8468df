/*
 * Shared, stateless Runnable that only reads the coupon fragment's deeplink authority constant
 * when run.
 */
package app.coupon.legacy.list;

import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

public final class DeeplinkRunnable implements Runnable {
  public static final DeeplinkRunnable instance = new DeeplinkRunnable();

  @Override
  public final void run() {
    String authority = CouponsLegacyFragment.COUPONS_DEEPLINK_AUTHORITY;
  }
}
