/*
 * Dagger members injector for CouponFilterViewModel whose injectMembers sets nothing, leaving the
 * instance unchanged.
 */
package de.jaltavo.app.coupon.ui.filter;

import dagger.MembersInjector;

public final class CouponFilterViewModel_MembersInjector implements MembersInjector<CouponFilterViewModel> {
  @Override
  public void injectMembers(CouponFilterViewModel instance) {}
}
