/*
 * Declares the dagger.android subcomponent that injects CouponsLegacyFragment, inside an abstract
 * module with no bindings of its own.
 */
package de.jaltavo.coupon.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

@Module
public abstract class CouponContributorLegacyModule_CouponsFragmentInjector {

  /**
   * Subcomponent that injects a {@link CouponsLegacyFragment}.
   */
  @Subcomponent
  public interface CouponsLegacyFragmentSubcomponent extends AndroidInjector<CouponsLegacyFragment> {

    /**
     * Its create call takes the fragment and returns the injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponsLegacyFragment> {
    }
  }
}
