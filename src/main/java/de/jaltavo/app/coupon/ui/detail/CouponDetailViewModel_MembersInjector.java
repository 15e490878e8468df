/*
 * Dagger members injector for CouponDetailViewModel whose injectMembers sets nothing, leaving the
 * instance unchanged.
 */
package de.jaltavo.app.coupon.ui.detail;

import dagger.MembersInjector;

public final class CouponDetailViewModel_MembersInjector implements MembersInjector<CouponDetailViewModel> {
  @Override
  public void injectMembers(CouponDetailViewModel instance) {}
}
