/*
 * Declares the Dagger subcomponent that injects CouponHomeFragment and the factory type that
 * creates it; DaggerCouponComponent implements both as inner classes and registers the factory
 * under the fragment's class.
 */
package de.jaltavo.app.coupon.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.coupon.ui.home.CouponHomeFragment;

@Module
public abstract class CouponContributorModule_ContributesCouponHomeFragmentInjector {

  /**
   * Subcomponent that injects a {@link CouponHomeFragment}.
   */
  @Subcomponent
  public interface CouponHomeFragmentSubcomponent extends AndroidInjector<CouponHomeFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponHomeFragment> {
    }
  }
}
