/*
 * Declares a Dagger subcomponent for CouponFilterLegacyActivity; Dagger implements the nested
 * factory, whose create method takes the activity and returns the injector for its members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.couponfilter.CouponFilterLegacyActivity;

/**
 * Holder of the subcomponent that injects CouponFilterLegacyActivity.
 */
public abstract class MainContributorModule_ContributesCouponFilterActivityInjector {
  /**
   * Blocks instantiation; only the nested types are used.
   */
  private MainContributorModule_ContributesCouponFilterActivityInjector() {
  }

  @Subcomponent
  public interface CouponFilterLegacyActivitySubcomponent extends AndroidInjector<CouponFilterLegacyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponFilterLegacyActivity> {
    }
  }
}
