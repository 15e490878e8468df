/*
 * Dagger members injector for CouponDetailActivity whose injectMembers sets nothing, leaving the
 * instance unchanged.
 */
package de.jaltavo.app.coupon.ui.detail;

import dagger.MembersInjector;

public final class CouponDetailActivity_MembersInjector implements MembersInjector<CouponDetailActivity> {
  @Override
  public void injectMembers(CouponDetailActivity instance) {}
}
