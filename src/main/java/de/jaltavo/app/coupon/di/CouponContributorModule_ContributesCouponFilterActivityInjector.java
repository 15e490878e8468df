package de.jaltavo.app.coupon.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.coupon.ui.filter.CouponFilterActivity;

@Module
public abstract class CouponContributorModule_ContributesCouponFilterActivityInjector {

  /**
   * Subcomponent that injects a {@link CouponFilterActivity}.
   */
  @Subcomponent
  public interface CouponFilterActivitySubcomponent extends AndroidInjector<CouponFilterActivity> {

    /**
     * The factory takes the activity itself; the component's create() rejects null before building
     * the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponFilterActivity> {
    }
  }
}
