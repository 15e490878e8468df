/*
 * Dagger members injector for CouponFilterLegacyActivity whose injectMembers sets no fields.
 */
package de.jaltavo.app.ui.couponfilter;

import dagger.MembersInjector;

public final class CouponFilterLegacyActivity_MembersInjector implements MembersInjector<CouponFilterLegacyActivity> {

  @Override
  public void injectMembers(CouponFilterLegacyActivity instance) {
  }
}
