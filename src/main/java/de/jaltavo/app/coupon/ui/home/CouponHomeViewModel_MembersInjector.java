/*
 * Dagger members injector for CouponHomeViewModel; injectMembers sets nothing, leaving the
 * instance unchanged.
 */
package de.jaltavo.app.coupon.ui.home;

import dagger.MembersInjector;

public final class CouponHomeViewModel_MembersInjector implements MembersInjector<CouponHomeViewModel> {
  @Override
  public void injectMembers(CouponHomeViewModel instance) {}
}
