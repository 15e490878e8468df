/*
 * Supplies a CouponHelpingHandsManager to Dagger. Each get() call resolves the shared-preferences,
 * tracker and remote-config providers and passes their values to the manager's constructor, so
 * every call builds a new manager. The module is checked for null but is not used to build the
 * manager.
 */
package de.jaltavo.app.ui.coupons.di;

import dagger.internal.Factory;

import de.jaltavo.app.ui.coupons.helpinghands.CouponHelpingHandsManager;
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import java.util.Objects;

import javax.inject.Provider;

/** Factory that provides a {@link CouponHelpingHandsManager}. */
public final class CouponHelperModule_ProvideCouponHelpingHandsManagerFactory implements Factory<CouponHelpingHandsManager> {
  /**
   * Held only so get() can null-check it; no method of the module is called.
   */
  public final CouponHelperModule module;

  public final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public final Provider<TrackerDelegate> trackerDelegateProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public CouponHelperModule_ProvideCouponHelpingHandsManagerFactory(CouponHelperModule module,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<TrackerDelegate> trackerDelegateProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.trackerDelegateProvider = trackerDelegateProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public CouponHelpingHandsManager get() {
    CouponHelperModule module = this.module;
    // The providers are resolved in this order before the module check, so a failing provider
    // throws before a null module is noticed.
    SharedPrefManager sharedPrefManager = sharedPrefManagerProvider.get();
    TrackerDelegate trackerDelegate = trackerDelegateProvider.get();
    RemoteConfigManager remoteConfigManager = remoteConfigManagerProvider.get();
    // Throws NullPointerException if the factory was built with a null module, after all three
    // providers have already been called.
    Objects.requireNonNull(module);
    return new CouponHelpingHandsManager(sharedPrefManager, trackerDelegate, remoteConfigManager);
  }
}
