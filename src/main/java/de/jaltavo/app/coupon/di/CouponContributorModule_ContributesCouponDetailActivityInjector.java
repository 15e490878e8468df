package de.jaltavo.app.coupon.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.coupon.ui.detail.CouponDetailActivity;

@Module
public abstract class CouponContributorModule_ContributesCouponDetailActivityInjector {

  /**
   * Subcomponent that injects a {@link CouponDetailActivity}.
   */
  @Subcomponent
  public interface CouponDetailActivitySubcomponent extends AndroidInjector<CouponDetailActivity> {

    /**
     * The factory takes the activity itself; the component's create() rejects null before building
     * the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponDetailActivity> {
    }
  }
}
