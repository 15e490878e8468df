/*
 * Declares a Dagger Android subcomponent whose factory builds the member injector for a single
 * CouponDetailLegacyActivity instance.
 */
package de.jaltavo.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.coupons.detail.CouponDetailLegacyActivity;

/**
 * Holder of the subcomponent that injects CouponDetailLegacyActivity.
 */
public abstract class CountryContributorModule_ContributesCouponDetailActivityInjector {
  /**
   * The private constructor blocks instances; the class serves only as the namespace of the nested
   * interfaces.
   */
  private CountryContributorModule_ContributesCouponDetailActivityInjector() {
  }

  @Subcomponent
  public interface CouponDetailLegacyActivitySubcomponent extends AndroidInjector<CouponDetailLegacyActivity> {
    /**
     * The factory implementation comes from Dagger and takes the activity whose members are to be
     * set.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponDetailLegacyActivity> {
    }
  }
}
