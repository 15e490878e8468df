/*
 * Declares the dagger.android subcomponent that fills the fields of
 * LocationPermissionCollectHelper, wrapped in a module that declares no bindings.
 */
package de.jaltavo.coupon.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper;

@Module
public abstract class CouponContributorLegacyModule_LocationPermissionCollectHelperInjector {

  /**
   * Subcomponent that injects a {@link LocationPermissionCollectHelper}.
   */
  @Subcomponent
  public interface LocationPermissionCollectHelperSubcomponent extends AndroidInjector<LocationPermissionCollectHelper> {

    /**
     * Works per instance: create receives the helper object and yields the AndroidInjector that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationPermissionCollectHelper> {
    }
  }
}
