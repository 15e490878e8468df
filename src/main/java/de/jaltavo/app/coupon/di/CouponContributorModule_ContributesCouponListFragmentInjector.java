/*
 * Declares the subcomponent that injects a CouponListFragment, built through its factory.
 */
package de.jaltavo.app.coupon.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.coupon.ui.list.CouponListFragment;

@Module
public abstract class CouponContributorModule_ContributesCouponListFragmentInjector {

  /**
   * Subcomponent that injects a {@link CouponListFragment}.
   */
  @Subcomponent
  public interface CouponListFragmentSubcomponent extends AndroidInjector<CouponListFragment> {

    /**
     * The factory receives the fragment instance to be injected and builds the subcomponent for
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponListFragment> {
    }
  }
}
