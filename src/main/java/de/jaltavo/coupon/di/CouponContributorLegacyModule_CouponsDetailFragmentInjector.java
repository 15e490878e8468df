/*
 * Declares the dagger.android subcomponent whose injector fills the fields of a
 * CouponDetailLegacyFragment; the module class itself adds no bindings.
 */
package de.jaltavo.coupon.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment;

@Module
public abstract class CouponContributorLegacyModule_CouponsDetailFragmentInjector {

  /**
   * Subcomponent that injects a {@link CouponDetailLegacyFragment}.
   */
  @Subcomponent
  public interface CouponDetailLegacyFragmentSubcomponent extends AndroidInjector<CouponDetailLegacyFragment> {

    /**
     * Given the fragment instance, the factory returns an AndroidInjector whose inject call fills
     * that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponDetailLegacyFragment> {
    }
  }
}
