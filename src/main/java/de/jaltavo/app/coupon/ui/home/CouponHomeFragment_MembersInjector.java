/*
 * Dagger members injector for CouponHomeFragment; injectMembers sets nothing, leaving the instance
 * unchanged.
 */
package de.jaltavo.app.coupon.ui.home;

import dagger.MembersInjector;

public final class CouponHomeFragment_MembersInjector implements MembersInjector<CouponHomeFragment> {
  @Override
  public void injectMembers(CouponHomeFragment instance) {}
}
