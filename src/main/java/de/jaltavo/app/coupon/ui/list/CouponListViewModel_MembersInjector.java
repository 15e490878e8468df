/*
 * Dagger members injector for CouponListViewModel; injectMembers sets nothing, leaving the
 * instance unchanged.
 */
package de.jaltavo.app.coupon.ui.list;

import dagger.MembersInjector;

public final class CouponListViewModel_MembersInjector implements MembersInjector<CouponListViewModel> {
  @Override
  public void injectMembers(CouponListViewModel instance) {}
}
