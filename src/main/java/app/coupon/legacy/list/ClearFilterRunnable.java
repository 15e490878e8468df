/*
 * Runnable that clears the filter held by the fragment's CouponFilterService each time it runs.
 */
package app.coupon.legacy.list;

import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

public final class ClearFilterRunnable implements Runnable {
  public final CouponsLegacyFragment fragment;

  public ClearFilterRunnable(CouponsLegacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    this.fragment.mCouponFilterService.clearFilter();
  }
}
